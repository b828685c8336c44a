/*
 * Shows a consent dialog whose body text holds two tappable titles, one routing to the agreement
 * page and one to the privacy page through RouteTo.baseAppWeb. Back presses and outside taps
 * cannot close it, so the user leaves through one of two buttons. Declining runs the cancel
 * callback and then finishes every activity; accepting only runs confirm.
 */
package com.calmevel.zilihjAndroid.main

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.calmevel.zilihj.baseAppModule.RouteTo
import com.calmevel.zilihjAndroid.H5Address
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActionSheetDialog
import com.calmevel.zilihjAndroid.common.utils.ResourceUtils
import com.calmevel.zilihjAndroid.common.utils.SpannableStringUtils
import com.calmevel.zilihjAndroid.databinding.DialogAgreementBinding

/**
 * The caller supplies confirm and cancel; each runs once per button tap, after the dialog has been
 * dismissed.
 */
class AgreementDialog(
    context: Context,
    private var confirm: () -> Unit,
    val cancel: () -> Unit
) : BaseActionSheetDialog<DialogAgreementBinding>(context) {

    private fun initView() {
        binding.tvContent.run {
            // Without LinkMovementMethod the click spans would still be drawn, but taps on them
            // would never reach onClick.
            movementMethod = LinkMovementMethod.getInstance()
            // The two link segments are built the same way and differ only in the URL passed to
            // RouteTo.baseAppWeb.
            text = SpannableStringUtils.getBuilder("欢迎使用字里行间 APP ，我们非常重视您的个人信息和隐私保护。为了更好的保障您的权益，使用前请您认真阅读字里行间")
                .append("《用户协议》")
                .setForegroundColor(ResourceUtils.getColor(R.color.color_theme))
                .setUnderline()
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        RouteTo.baseAppWeb(H5Address.AGREEMENT_URL)
                    }

                    // Leave styling to the builder's color and underline
                    override fun updateDrawState(ds: TextPaint) {
                    }
                })
                .append("与")
                .append("《隐私政策》")
                .setForegroundColor(ResourceUtils.getColor(R.color.color_theme))
                .setUnderline()
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        RouteTo.baseAppWeb(H5Address.PRIVACY_URL)
                    }

                    // Leave styling to the builder's color and underline
                    override fun updateDrawState(ds: TextPaint) {
                    }
                })
                .append("的全部内容，以便我们更好的为您提供服务。如您同意，请点击“同意并继续”开始使用字里行间产品。")
                .create()
        }

        // Declining dismisses the dialog, lets the caller react, then closes the whole activity
        // stack.
        binding.tvCancel.setOnClickListener {
            dismiss()
            cancel.invoke()
            ActivityUtils.finishAllActivities()
        }

        // Accepting dismisses the dialog before confirm runs.
        binding.tvCommit.setOnClickListener {
            dismiss()
            confirm.invoke()
        }
    }

    override fun initialize() {
        // Both flags are off so that the two buttons are the only exits.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        initView()
    }

    override fun onStart() {
        super.onStart()
        // Hides the navigation bar on this dialog's window each time it starts; the window may be
        // null, so it is checked first.
        window?.let { BarUtils.setNavBarVisibility(it, false) }
    }
}
