// Stand-in for the network library com.hss01248.net, not the real library: its entry points, a
// request to the base URL plus an action, a download, and cancelling.
package com.hss01248.net.wrapper;

import android.content.Context;

import com.hss01248.net.config.RequestConfig;

import java.util.ArrayList;
import java.util.List;

public class HttpUtil {

    /** The set-up the app's start makes. */
    public static void init(Context context, String baseUrl) {
        RequestConfig.context = context.getApplicationContext();
        RequestConfig.baseUrl = baseUrl;
    }

    public static RequestBuilder request(String action, Class cls) {
        return new RequestBuilder(RequestConfig.baseUrl + action, cls);
    }

    /** Cancels the requests sent with this tag: their callbacks never run. */
    public static void cancel(Object tag) {
        for (RequestConfig request : running()) {
            if (tag.equals(request.tag)) {
                request.cancel();
            }
        }
    }

    public static void cancelAll() {
        for (RequestConfig request : running()) {
            request.cancel();
        }
    }

    public static RequestBuilder download(String url) {
        return new RequestBuilder(url, null);
    }

    private static List<RequestConfig> running() {
        synchronized (RequestConfig.running) {
            return new ArrayList<RequestConfig>(RequestConfig.running);
        }
    }
}
