// Stand-in for the network library com.hss01248.net, not the real library: the library's set-up
// and the state of one request or download, as DownloadProgressTask and the builder read it.
package com.hss01248.net.config;

import android.app.ProgressDialog;
import android.content.Context;

import com.hss01248.net.wrapper.NetListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RequestConfig {

    /** Set by HttpUtil.init at the app's start. */
    public static Context context;
    public static String baseUrl;
    /** Requests sent and not yet ended, for cancelling. */
    public static final List<RequestConfig> running = Collections.synchronizedList(new ArrayList<RequestConfig>());

    public String url;
    public Object tag;
    public NetListener listener;
    public ProgressDialog dialog;
    public volatile boolean cancelled;

    public boolean verifyFile;
    public boolean useSha1;
    public boolean isFromCache;
    public String filePath;
    public String expectedHash;

    /** Leaves the running list and closes the dialog; on the main thread. */
    public void end() {
        running.remove(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void cancel() {
        cancelled = true;
        end();
    }
}
