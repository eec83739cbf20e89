// Stand-in for the network library com.hss01248.net, not the real library: the one string check
// that DownloadProgressTask calls.
package com.hss01248.net.util;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
