// Stand-in for the network library com.hss01248.net, not the real library: the request builder.
// getAsync() sends GET and postAsync() sends POST form parameters on a worker thread; the body is parsed with
// fastjson into the class given and the callback runs on the main thread.
package com.hss01248.net.wrapper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.hss01248.net.config.RequestConfig;
import com.hss01248.net.download.DownloadHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestBuilder extends RequestConfig {

    final Class cls;
    final Map<String, String> params = new LinkedHashMap<String, String>();
    Activity activity;
    String loadingMsg;

    public RequestBuilder(String url, Class cls) {
        this.url = url;
        this.cls = cls;
    }

    /** Shows a loading dialog with this message while the request runs. */
    public RequestBuilder showLoadingDialog(Activity activity, String msg) {
        this.activity = activity;
        this.loadingMsg = msg;
        return this;
    }

    /** A parameter; a null value is left out. */
    public RequestBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestBuilder setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public RequestBuilder callback(NetListener listener) {
        this.listener = listener;
        return this;
    }

    public void getAsync() {
        send(false);
    }

    public void postAsync() {
        send(true);
    }

    /** For a download: shows its progress in a dialog. */
    public RequestBuilder showProgressDialog(Activity activity) {
        this.activity = activity;
        return this;
    }

    /** For a download: where the file is saved. */
    public RequestBuilder savedPath(String path) {
        this.filePath = path;
        return this;
    }

    /** Starts the download. */
    public void startDownload(NetListener listener) {
        this.listener = listener;
        if (start()) {
            if (activity != null) {
                dialog = new ProgressDialog(activity);
                dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                dialog.setMessage("正在下载");
                dialog.show();
            }
            DownloadHelper.download(this);
        }
    }

    private void send(final boolean post) {
        if (!start()) {
            return;
        }
        if (activity != null) {
            dialog = ProgressDialog.show(activity, null, loadingMsg);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String body = null;
            String error = null;
            try {
                body = fetch(post);
            } catch (IOException e) {
                error = "网络请求失败:" + e.getMessage();
            }
            final String reply = body;
            final String failure = error;
            main.post(() -> deliver(reply, failure));
        }).start();
    }

    /** Enters the running list, or reports no network. */
    private boolean start() {
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                new Handler(Looper.getMainLooper()).post(() -> listener.onNoNetwork());
                return false;
            }
        }
        running.add(this);
        return true;
    }

    private String fetch(boolean post) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
        }
        String target = post || form.length() == 0 ? url : url + "?" + form;
        HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        if (post) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
        }
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("HTTP " + conn.getResponseCode());
        }
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            bytes.write(buf, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }

    private void deliver(String body, String error) {
        if (cancelled) {
            return;
        }
        end();
        if (error != null) {
            listener.onError(error);
            return;
        }
        Object result;
        try {
            result = JSON.parseObject(body, cls);
        } catch (RuntimeException e) {
            listener.onError("数据解析失败:" + e.getMessage());
            return;
        }
        listener.onSuccess(result, body, false);
    }
}
