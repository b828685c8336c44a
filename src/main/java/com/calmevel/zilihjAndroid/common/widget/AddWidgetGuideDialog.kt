/*
 * A BaseDialog using the DialogRechargeGuideBinding layout. Its only behavior is that tapping
 * tvConfirm dismisses it.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.content.Context
import com.calmevel.zilihjAndroid.base.BaseDialog
import com.calmevel.zilihjAndroid.databinding.DialogRechargeGuideBinding

class AddWidgetGuideDialog(
    context: Context,
) :
    BaseDialog<DialogRechargeGuideBinding>(context) {
    override fun initialize() {
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }
}
