/*
 * Shows a short toast after cancelling the previous one, so rapid calls replace each other instead
 * of queueing.
 */
package com.valnevan.demo.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    private static Toast toast;

    public static void showToast(Context context, String str) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        toast.show();
    }
}
