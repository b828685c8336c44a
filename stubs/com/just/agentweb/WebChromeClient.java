// Stand-in for AgentWeb's WebChromeClient: android's WebChromeClient plus the legacy file-chooser hook.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;

public class WebChromeClient extends android.webkit.WebChromeClient {
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {}
}
