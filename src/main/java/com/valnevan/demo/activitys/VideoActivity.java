/*
 * Shows a single WebFragment filling act_video_fl and passes it the launching Intent's "bundle"
 * extra as its arguments.
 */
package com.valnevan.demo.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnevan.demo.R;
import com.valnevan.demo.fragments.WebFragment;
import com.valnevan.demo.util.ScreenAdapter;

public class VideoActivity extends BaseActivity {

    @BindView(R.id.act_video_fl)
    FrameLayout actVideoFl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v=View.inflate(this,R.layout.activity_video,null);
        ScreenAdapter.adaptView(v);//屏幕适配
        setContentView(v);
        // Binding must follow setContentView so that actVideoFl resolves within the inflated
        // content.
        ButterKnife.bind(this);
        initWebFragment();
    }


    //添加web的fragment
    private void initWebFragment() {
        // The bundle is null when the extra is absent, and it is handed to the fragment unchanged.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        WebFragment webFragment = new WebFragment();
        addFragment(R.id.act_video_fl,webFragment,bundle);
    }

}
