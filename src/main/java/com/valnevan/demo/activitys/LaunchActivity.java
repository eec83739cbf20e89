/*
 * Shows the launch screen: it inflates the layout, adapts it with ScreenAdapter, binds the image
 * view and then, unless the intent says otherwise, fades that image in and hands the end of the
 * fade to a LaunchAnimationListener.
 */
package com.valnevan.demo.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnevan.demo.R;
import com.valnevan.demo.util.ScreenAdapter;

public class LaunchActivity extends BaseActivity {

    @BindView(R.id.act_launch_iv)
    ImageView actLaunchIv;
    private boolean shouldJump;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_launch, null);
        ScreenAdapter.adaptView(view);
        setContentView(view);
        ButterKnife.bind(this);
        startSplashAnimation();
    }

    private void startSplashAnimation() {
        // Defaults to true when the extra is absent; when it is false no animation runs and no
        // listener is attached, so this class does nothing further.
        shouldJump = getIntent().getBooleanExtra("isJump", true);
        if (shouldJump) {
            // The image fades from half opacity to full over 2800 ms, and the listener receives
            // this activity.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
            alphaAnimation.setDuration(2800);
            actLaunchIv.startAnimation(alphaAnimation);
            alphaAnimation.setAnimationListener(new LaunchAnimationListener(this));
        }
    }
}
