/*
 * Robolectric tests of file download, with optional hash checking, against the test backend's demo
 * APK. download saves into a temporary folder and turns verification on only when an expected hash
 * is given. It then idles the main looper until the Recorder holds a path or an error. Recorder
 * keeps every progress value and can delete the file at the final progress report, so verification
 * then finds nothing to read.
 */
package com.hss01248.net.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hss01248.net.wrapper.NetListener;
import com.hss01248.net.wrapper.RequestBuilder;
import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.TestBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownloadProgressTaskTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** What a download reports; deletes the file on the final progress report if asked. */
    static class Recorder extends NetListener<String> {
        /**
         * Each reported done value, in arrival order.
         */
        final List<Long> progress = new ArrayList<Long>();
        final File file;
        final boolean deleteAtEnd;
        String path;
        String error;

        Recorder(File file, boolean deleteAtEnd) {
            this.file = file;
            this.deleteAtEnd = deleteAtEnd;
        }

        @Override
        public void onProgressChange(long done, long total) {
            progress.add(done);
            // done equal to total marks the last report; deleting here happens before
            // verification, which the third case below relies on.
            if (deleteAtEnd && done == total) {
                file.delete();
            }
        }

        @Override
        public void onSuccess(String path, String url, boolean fromCache) {
            this.path = path;
        }

        @Override
        public void onError(String msg) {
            error = msg;
        }
    }

    private String apkUrl() {
        return TestBackend.start() + "apk/demo-1.1.apk";
    }

    private Recorder download(String name, boolean useSha1, String expectedHash, boolean deleteAtEnd) {
        File file = new File(tmp.getRoot(), name);
        RequestBuilder request = HttpUtil.download(apkUrl()).savedPath(file.getPath());
        request.verifyFile = expectedHash != null;
        request.useSha1 = useSha1;
        request.expectedHash = expectedHash;
        final Recorder recorder = new Recorder(file, deleteAtEnd);
        request.startDownload(recorder);
        // Either callback ends the wait; otherwise idleUntil fails the test after 10 s.
        TestBackend.idleUntil(() -> recorder.path != null || recorder.error != null);
        return recorder;
    }

    @Test
    public void reportsProgressThenSucceedsWithoutVerification() {
        Recorder recorder = download("plain.apk", false, null, false);

        assertNull(recorder.error);
        assertEquals(new File(tmp.getRoot(), "plain.apk").getPath(), recorder.path);
        long size = new File(recorder.path).length();
        assertTrue(size > 0);
        assertTrue(recorder.progress.size() > 1);
        // First report below the size and last equal to it shows progress arrived in more than one
        // step, ending at the full length.
        assertTrue(recorder.progress.get(0) < size);
        assertEquals(size, (long) recorder.progress.get(recorder.progress.size() - 1));
    }

    @Test
    public void verificationComparesTheSavedFilesHash() throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        InputStream in = new URL(apkUrl()).openStream();
        byte[] buf = new byte[8192];
        // Hashes the served bytes independently, reading 8192-byte chunks until read returns -1.
        for (int n; (n = in.read(buf)) != -1; ) {
            md5.update(buf, 0, n);
        }
        in.close();
        // Signum 1 keeps the digest positive, and %032X zero-pads to 32 upper-case hex digits, so
        // a digest whose first byte is zero still gives a full-length string.
        String hash = String.format("%032X", new BigInteger(1, md5.digest()));

        Recorder matching = download("md5.apk", false, hash, false);
        assertNull(matching.error);
        assertEquals(new File(tmp.getRoot(), "md5.apk").getPath(), matching.path);

        // With useSha1 the file's SHA-1 is compared with an MD5 value, so they differ and the
        // mismatch error is reported.
        Recorder different = download("sha1.apk", true, hash, false);
        assertNull(different.path);
        assertEquals("文件下载失败:校验不一致", different.error);

        // The recorder deletes the file at the last progress report, so the check cannot read it
        // and reports a failed check rather than a mismatch.
        Recorder unreadable = download("gone.apk", false, hash, true);
        assertNull(unreadable.path);
        assertEquals("文件下载失败:校验失败", unreadable.error);
    }
}
