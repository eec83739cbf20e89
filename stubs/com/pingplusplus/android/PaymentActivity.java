// Stand-in for the payment library com.pingplusplus.android (Ping++), not the real library: the
// payment screen, which answers Pingpp's result at once and finishes.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", Pingpp.payResult));
        // a test's answer holds for one payment only
        Pingpp.payResult = "fail";
        finish();
    }
}
