/*
 * An activity with no logic of its own; when created it only inflates the activity_ddshare layout.
 */
package com.valnevan.demo.ddshare;

import android.app.Activity;
import android.os.Bundle;

import com.valnevan.demo.R;

public class DDShareActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddshare);
    }
}
