/*
 * Shows the page whose address comes in the "jump_url" argument in an AgentWeb view placed inside
 * frgWebLl. Swipes on the page switch that layout between two heights taken from the "maxY"
 * argument. onCreateView binds the views before initAgentWeb builds the web view, and the touch
 * listener is attached only once that web view exists. Pause, resume and destroy are passed on to
 * the web view's lifecycle handler so it follows the fragment.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.just.library.AgentWeb;
import com.valnevan.demo.R;
import com.valnevan.demo.util.ScreenAdapter;

/**
 * 网页详情
 */
public class MyWebFragment extends BaseFragment {
    @BindView(R.id.frg_web_ll)
    LinearLayout frgWebLl;
    Unbinder unbinder;
    private AgentWeb agentWeb;// web视图
    /**
     * Full height in pixels for frgWebLl. The short height is half of it, rounded down by integer
     * division, so 999 gives 499.
     */
    int maxY;

    private String jumpUrl;// 跳转的url

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);

        initAgentWeb();

        return view;
    }

    private void initAgentWeb() {
        // Arguments must be set before the view is made. getInt gives 0 when "maxY" is absent,
        // which makes both heights 0.
        Bundle bundle = getArguments();
        jumpUrl = bundle.getString("jump_url");
        maxY = bundle.getInt("maxY");

        // The web view fills frgWebLl in both directions, so it follows whatever height the touch
        // listener gives the layout.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(frgWebLl, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(jumpUrl);
        // Must come after the build above, since the listener goes on the view that the web
        // creator holds.
        setupTouchListener();
    }

    @Override
    public void onPause() {
        // Forwards the pause to AgentWeb's lifecycle handler before the fragment's own pause runs.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next onCreateView builds a new web view.
        agentWeb.getWebLifeCycle().onDestroy();
        unbinder.unbind();
    }

    private void setupTouchListener() {
        agentWeb.getWebCreator().get().setOnTouchListener(new View.OnTouchListener() {
            // Raw screen Y of the last ACTION_DOWN, kept between events so the following ACTION_UP
            // can compare against it.
            int y = 0;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        y = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example with maxY 1000: down at 800 and up at 300 is an upward swipe and
                        // sets the height to 1000. Down at 300 and up at 800 sets it to 500. Equal
                        // positions, as in a tap, change nothing.
                        int currentY = (int) event.getRawY();
                        if (y != currentY) {
                            if (currentY < y) {
                                // Already at the target size: the layout is left alone, and the
                                // web view still gets the UP.
                                if (frgWebLl.getMeasuredHeight() == maxY) {
                                    break;
                                }
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frgWebLl.getLayoutParams();
                                params.height = maxY;
                                frgWebLl.setLayoutParams(params);
                            } else {
                                if (frgWebLl.getMeasuredHeight() == maxY / 2) {
                                    break;
                                }
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frgWebLl.getLayoutParams();
                                params.height = maxY / 2;
                                frgWebLl.setLayoutParams(params);
                            }
                        }
                        break;
                }
                // Returning false passes every event on to the web view, so scrolling and taps
                // inside the page keep working alongside the resize.
                return false;
            }
        });
    }
}
