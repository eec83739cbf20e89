// Stand-in for the network library com.hss01248.net, not the real library: the callback base of
// every request, with the download listener's three calls handed on to it.
package com.hss01248.net.j;

public abstract class s<T> {

    /** A reply parsed into the request's class. */
    public abstract void a(T t, String body, boolean fromCache);

    /** An error: the request failed or its reply could not be read. */
    public void a(String msg) {
    }

    /** No network: handed on to the error call. */
    public void g() {
        a("当前网络不可用");
    }

    public void onProgressChange(long done, long total) {
    }

    public void onError(String msg) {
        a(msg);
    }

    /** A finished download: the saved file's path in place of a parsed reply. */
    @SuppressWarnings("unchecked")
    public void onSuccess(String path, String url, boolean fromCache) {
        a((T) path, url, fromCache);
    }
}
