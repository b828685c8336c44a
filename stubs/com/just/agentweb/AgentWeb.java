// Stand-in for AgentWeb: a WebView in a parent layout, with JS bridge, JS calls, an error view and lifecycle.
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

public class AgentWeb {
    public interface WebCreator { WebView getWebView(); FrameLayout getWebParentLayout(); }
    public interface JsInterfaceHolder { JsInterfaceHolder addJavaObject(String name, Object object); }
    public interface JsAccessEntrace { void quickCallJs(String method, String... params); }
    public interface IUrlLoader { void loadUrl(String url); }
    public interface WebLifeCycle { void onDestroy(); }

    private final WebView mWebView;
    private final FrameLayout mParentLayout;
    private final View mErrorView;

    private AgentWeb(AgentBuilder b) {
        mWebView = new WebView(b.activity);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        client.agentWeb = this;
        mWebView.setWebViewClient(client);
        if (b.webChromeClient != null) mWebView.setWebChromeClient(b.webChromeClient);
        mParentLayout = new FrameLayout(b.activity);
        mParentLayout.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        mErrorView = b.errorView;
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
            mParentLayout.addView(mErrorView, new FrameLayout.LayoutParams(-1, -1));
        }
        b.parent.addView(mParentLayout, b.layoutParams);
    }

    public static AgentBuilder with(Activity activity) { return new AgentBuilder(activity); }

    void showErrorView(boolean show) {
        if (mErrorView == null) return;
        mErrorView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) mErrorView.bringToFront();
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override public WebView getWebView() { return mWebView; }
            @Override public FrameLayout getWebParentLayout() { return mParentLayout; }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override public JsInterfaceHolder addJavaObject(String name, Object object) {
                mWebView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return (method, params) -> {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append('\'').append(params[i]).append('\'');
            }
            mWebView.evaluateJavascript(js.append(')').toString(), null);
        };
    }

    public IUrlLoader getUrlLoader() {
        return mWebView::loadUrl;
    }

    public WebLifeCycle getWebLifeCycle() {
        return () -> {
            mWebView.stopLoading();
            if (mWebView.getParent() instanceof ViewGroup) ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        };
    }

    /** The builder chain: with(activity).setAgentWebParent(..).closeIndicator()...createAgentWeb().ready().go(url). */
    public static class AgentBuilder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        View errorView;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;

        AgentBuilder(Activity activity) { this.activity = activity; }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) { this.parent = parent; layoutParams = lp; return this; }
        /** No progress indicator is shown. */
        public AgentBuilder closeIndicator() { return this; }
        public AgentBuilder setMainFrameErrorView(View view) { errorView = view; return this; }
        public AgentBuilder setWebViewClient(WebViewClient client) { webViewClient = client; return this; }
        public AgentBuilder setWebChromeClient(WebChromeClient client) { webChromeClient = client; return this; }
        public PreAgentWeb createAgentWeb() { return new PreAgentWeb(new AgentWeb(this)); }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;
        PreAgentWeb(AgentWeb agentWeb) { this.agentWeb = agentWeb; }
        /**
         * Does nothing here, while the library's ready() runs the WebView setup; in this stub all
         * of that has already happened in the AgentWeb constructor.
         */
        public PreAgentWeb ready() { return this; }
        public AgentWeb get() { return agentWeb; }
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.mWebView.loadUrl(url);
            return agentWeb;
        }
    }
}
