/*
 * Shows an action sheet for one remark with edit, delete and share options. Each option dismisses
 * the sheet before calling handler with its Type, so the handler can open the next dialog after
 * this one is closed.
 */
package com.calmevel.zilihjAndroid.home

import android.content.Context
import com.calmevel.zilihjAndroid.base.BaseActionSheetDialog
import com.calmevel.zilihjAndroid.databinding.DialogRemarkItemMoreBinding

class RemarkMoreDialog(val mContext: Context, val handler: (type: Type) -> Unit) : BaseActionSheetDialog<DialogRemarkItemMoreBinding>(mContext) {
    enum class Type {
        EDIT,
        DELETE,
        SHARE
    }

    override fun initialize() {
        binding.llRemarkEdit.setOnClickListener {
            dismiss()
            handler(Type.EDIT)
        }

        binding.llRemarkDelete.setOnClickListener {
            dismiss()
            handler(Type.DELETE)
        }

        binding.llRemarkShare.setOnClickListener {
            dismiss()
            handler(Type.SHARE)
        }
    }


}
