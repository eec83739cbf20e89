// Stand-in for the web library com.just.library (AgentWeb), not the real library: puts an
// android.webkit.WebView (JavaScript on, links opened inside it) with an optional progress bar that
// follows the page into the parent given, and hands the calls on to that WebView.
package com.just.library;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final Context context;
    private ViewGroup parent;
    private ViewGroup.LayoutParams layoutParams;
    private boolean indicator;
    private WebView webView;

    private AgentWeb(Context context) {
        this.context = context;
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public static AgentWeb with(Fragment fragment) {
        return new AgentWeb(fragment.getActivity());
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
        this.parent = parent;
        this.layoutParams = layoutParams;
        return this;
    }

    public AgentWeb useDefaultIndicator() {
        indicator = true;
        return this;
    }

    /** Builds the WebView in the parent. */
    public AgentWeb createAgentWeb() {
        FrameLayout frame = new FrameLayout(context);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (indicator) {
            ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            frame.addView(bar, new FrameLayout.LayoutParams(-1, 8));
            webView.setWebChromeClient(new IndicatorClient(bar));
        }
        // first, so the parent's own children (a loading cover) stay above the page
        parent.addView(frame, 0, layoutParams);
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            webView.destroy();
        }
    }

    public class JsInterfaceHolder {
        /** The page reaches object as window.name. */
        public void addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
        }
    }

    public class WebCreator {
        public WebView get() {
            return webView;
        }
    }

    /** Shows the page's progress until it has loaded. */
    static class IndicatorClient extends WebChromeClient {
        final ProgressBar bar;

        IndicatorClient(ProgressBar bar) {
            this.bar = bar;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            bar.setProgress(newProgress);
            bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
