// Stand-in for the payment library com.pingplusplus.android (Ping++), not the real library: no
// payment channel is here, so a payment answers unpaid: PaymentActivity gives the paying activity
// onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, pay_result "fail").
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 1;

    static String payResult = "fail";

    public static void createPayment(Activity activity, String charge) {
        activity.startActivityForResult(new Intent(activity, PaymentActivity.class).putExtra("charge", charge),
                REQUEST_CODE_PAYMENT);
    }

    /** For tests only: the next payment answers payResult (e.g. "success") instead of "fail". */
    public static void setTestPayResult(String payResult) {
        Pingpp.payResult = payResult;
    }
}
