/*
 * Shows an action sheet in which the share, edit and delete rows appear only for the types listed
 * in items. A tap closes the sheet and then passes the chosen Type to handler.
 */
package com.calmevel.zilihjAndroid.store

import android.content.Context
import androidx.core.view.isVisible
import com.calmevel.zilihjAndroid.base.BaseActionSheetDialog
import com.calmevel.zilihjAndroid.databinding.DialogUserBookMoreActionBinding

class UserBookDetailMoreDialog(
    val mContext: Context,
    val items: List<Type>,
    val handler: (Type) -> Unit,
) : BaseActionSheetDialog<DialogUserBookMoreActionBinding>(mContext) {

    private fun handlerAction(type: Type) {
        dismiss()
        handler.invoke(type)
    }

    override fun initialize() {
        // Every Type is visited, so each row that items lacks is hidden instead of keeping its
        // layout default. Duplicates in items change nothing.
        Type.values().forEach {
            val contains = items.contains(it)
            when(it) {
                Type.SHARE -> binding.llBookShare.isVisible = contains
                Type.EDIT -> binding.llBookEdit.isVisible = contains
                Type.DELETE -> binding.llBookDelete.isVisible = contains
            }
        }

        binding.llBookShare.setOnClickListener {
            handlerAction(Type.SHARE)
        }
        binding.llBookEdit.setOnClickListener { handlerAction(Type.EDIT) }
        binding.llBookDelete.setOnClickListener { handlerAction(Type.DELETE) }
    }


    enum class Type{
        SHARE,EDIT,DELETE
    }
}
