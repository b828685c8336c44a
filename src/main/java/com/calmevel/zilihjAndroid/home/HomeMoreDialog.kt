/*
 * An action sheet offers block, report, copy and, optionally, edit actions, and sends the chosen
 * Type to the caller's handler lambda. Whether edit shows depends only on isEditable, and a
 * violation flag greys out and disables the other three rows.
 */
package com.calmevel.zilihjAndroid.home

import android.content.Context
import android.view.View
import com.calmevel.zilihjAndroid.base.BaseActionSheetDialog
import com.calmevel.zilihjAndroid.databinding.DialogHomeMoreActionBinding

class HomeMoreDialog(
    val mContext: Context, private val isEditable: Boolean, private val isViolation: Boolean,
    val handler: (Type) -> Unit
) :
    BaseActionSheetDialog<DialogHomeMoreActionBinding>(mContext) {

    enum class Type {
        BLOCK, FEEDBACK, COPY, EDIT
    }

    /**
     * Dismissing before calling the handler means every action closes the sheet, whatever the
     * handler then does.
     */
    private fun handlerAction(type: Type) {
        dismiss()
        handler(type)
    }

    override fun initialize() {
        binding.llHomeBlock.setOnClickListener { handlerAction(Type.BLOCK) }
        binding.llHomeReport.setOnClickListener { handlerAction(Type.FEEDBACK) }
        binding.llHomeCopy.setOnClickListener { handlerAction(Type.COPY) }
        if (isEditable) {
            binding.llHomeEdit.visibility = View.VISIBLE
            binding.llHomeEdit.setOnClickListener { handlerAction(Type.EDIT) }
        } else {
            binding.llHomeEdit.visibility = View.GONE
        }

        // The edit row is not in this list, so when isViolation and isEditable are both true, edit
        // stays enabled at full opacity.
        val actionList = listOf(binding.llHomeBlock, binding.llHomeReport, binding.llHomeCopy)
        actionList.forEach {
            it.isEnabled = !isViolation
            it.alpha = if (isViolation) 0.5f else 1.0f
        }
    }
}
