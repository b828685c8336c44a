/*
 * Shows a web page in the fragment's WebView and links a loading dialog to that page's progress.
 * initialize starts loading H5Address.ACCOUNT_CANCEL and attaches a WebViewClient that shows the
 * dialog when a page starts and dismisses it when the page finishes.
 */
package com.calmevel.zilihjAndroid.user.fragment

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.calmevel.zilihjAndroid.H5Address
import com.calmevel.zilihjAndroid.base.BaseFragment
import com.calmevel.zilihjAndroid.databinding.FragmentACAgreementBinding

class ACAgreementFragment : BaseFragment<FragmentACAgreementBinding>() {
    override fun initialize() {
        binding.webView.loadUrl(H5Address.ACCOUNT_CANCEL)
        // These callbacks fire again for each new page loaded in this WebView, so the dialog
        // reappears on every navigation; a null dialog is skipped.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mLoadingPopDialog?.dismiss()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mLoadingPopDialog?.show()
            }
        }
    }
}
