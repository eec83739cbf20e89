// Stand-in for the network library com.hss01248.net, not the real library: streams a download to
// its path on a worker thread and reports progress and the end through DownloadProgressTask.
package com.hss01248.net.download;

import android.os.Handler;
import android.os.Looper;

import com.hss01248.net.config.RequestConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadHelper {

    public static void download(final RequestConfig task) {
        final Handler main = new Handler(Looper.getMainLooper());
        final File file = new File(task.filePath);
        new Thread(() -> {
            long done = 0;
            long total;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(task.url).openConnection();
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                total = conn.getContentLengthLong();
                file.getParentFile().mkdirs();
                InputStream in = conn.getInputStream();
                OutputStream out = new FileOutputStream(file);
                byte[] buf = new byte[8192];
                long reported = 0;
                for (int n; !task.cancelled && (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    if (done != total && done - reported >= 65536) {
                        reported = done;
                        main.post(new DownloadProgressTask(task, done, total));
                    }
                }
                in.close();
                out.close();
                if (total < 0) {
                    total = done;
                }
                if (done != total && !task.cancelled) {
                    throw new IOException("下载不完整");
                }
            } catch (IOException e) {
                main.post(() -> {
                    if (!task.cancelled) {
                        task.end();
                        task.listener.onError("文件下载失败:" + e.getMessage());
                    }
                });
                return;
            }
            if (!task.cancelled) {
                main.post(new DownloadProgressTask(task, done, total));
            }
        }).start();
    }

    /** Shows the progress in the download's dialog; at the end the download leaves the running list. */
    static void updateProgress(RequestConfig task, long done, long total) {
        if (task.dialog != null && total > 0) {
            task.dialog.setProgress((int) (done * 100 / total));
        }
        if (done == total) {
            task.end();
        }
    }

    static String computeMd5(String path) {
        return digest("MD5", path);
    }

    static String computeSha1(String path) {
        return digest("SHA-1", path);
    }

    /** The file's hex digest, or "" when it cannot be read. */
    private static String digest(String algorithm, String path) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            InputStream in = new FileInputStream(path);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                md.update(buf, 0, n);
            }
            in.close();
            return String.format("%0" + md.getDigestLength() * 2 + "x", new BigInteger(1, md.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }

    static void onDownloadFinished(RequestConfig task) {
        NetLogger.log("下载完成:" + task.filePath);
    }
}
