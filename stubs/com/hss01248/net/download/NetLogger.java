// Stand-in for the network library com.hss01248.net, not the real library: its log.
package com.hss01248.net.download;

import android.util.Log;

public class NetLogger {

    public static void log(String msg) {
        Log.d("NetLogger", msg);
    }
}
