/*
 * Shows the page named by the "jump_url" argument in an AgentWeb browser placed inside frgWebLl,
 * and changes its text size when an IntHolder event arrives on the EventBus. initWeb registers the
 * fragment with EventBus, and onDestroyView unregisters it. Pause, resume and destroy are passed
 * on to AgentWeb's web lifecycle, and these calls expect initWeb to have already created agentWeb.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.just.library.AgentWeb;
import com.valnevan.demo.R;
import com.valnevan.demo.holders.IntHolder;
import com.valnevan.demo.util.ScreenAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 原生网页浏览
 */

public class WebFragment extends BaseFragment {

    @BindView(R.id.frg_web_ll)
    LinearLayout frgWebLl;
    Unbinder unbinder;

    private AgentWeb agentWeb;
    private String jumpUrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web, null);
        ScreenAdapter.adaptView(view);
        // Binding must come first, because initWeb places the browser inside frgWebLl.
        unbinder = ButterKnife.bind(this, view);

        initWeb();

        return view;
    }

    /**
     * 配置web浏览
     */
    private void initWeb() {

        // EventBus throws if this fragment is already registered, so each view creation must be
        // matched by the unregister in onDestroyView.
        EventBus.getDefault().register(this);

        // The arguments must hold a bundle; without one this line throws a NullPointerException.
        jumpUrl = getArguments().getString("jump_url");

        // Makes the web view fill frgWebLl in both directions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        // Builds the browser with the default progress indicator and starts loading jumpUrl right
        // away.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(frgWebLl, layoutParams)
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(jumpUrl);
    }

    @Override
    public void onPause() {
        // The web view is paused before the fragment's own pause runs.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The web view is resumed before the fragment's own onResume.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is destroyed before the views are unbound and before the fragment stops
        // receiving text-size events.
        agentWeb.getWebLifeCycle().onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, because it changes the web view's settings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTextSizeEvent(IntHolder holder) {

        // For example, value 2 selects LARGER; any value outside 0 to 2 leaves the size unchanged.
        switch (holder.getValue()) {
            case 0:
                //小字体
                applyTextSize(WebSettings.TextSize.SMALLEST);
                break;
            case 1:
                //中等字体
                applyTextSize(WebSettings.TextSize.NORMAL);
                break;
            case 2:
                //大字体
                applyTextSize(WebSettings.TextSize.LARGER);
                break;
            default:
                break;
        }
    }

    /**
     * web网页控制字体大小
     *
     * @param size SMALLEST 小号字体
     *             NORMAL 正常字体
     *             LARGER 大号字体
     */
    private void applyTextSize(WebSettings.TextSize size) {

        // agentWeb stays null until initWeb has built it, so an early event does nothing.
        if (agentWeb != null) {
            WebSettings webSettings = agentWeb.getWebCreator().get().getSettings();
            // Zoom support is switched on each time a size is applied.
            webSettings.setSupportZoom(true);
            webSettings.setTextSize(size);
        }
    }
}
