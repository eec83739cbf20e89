// Stand-in for the network library com.hss01248.net, not the real library: the callback of every
// request and download.
package com.hss01248.net.wrapper;

public abstract class NetListener<T> {

    /** A reply parsed into the request's class; for a download, the saved file's path. */
    public abstract void onSuccess(T t, String body, boolean fromCache);

    /** An error: the request failed or its reply could not be read. */
    public void onError(String msg) {
    }

    /** No network: handed on to the error call. */
    public void onNoNetwork() {
        onError("当前网络不可用");
    }

    public void onProgressChange(long done, long total) {
    }
}
