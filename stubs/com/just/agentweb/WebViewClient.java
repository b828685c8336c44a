// Stand-in for AgentWeb's WebViewClient: a WebViewClient that shows the AgentWeb main-frame error view on a failed page load.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;
    private boolean mainFrameError;

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) { mainFrameError = false; }

    @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && agentWeb != null) { mainFrameError = true; agentWeb.showErrorView(true); }
    }

    @Override public void onPageFinished(WebView view, String url) {
        if (!mainFrameError && agentWeb != null) agentWeb.showErrorView(false);
    }
}
