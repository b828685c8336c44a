/*
 * Shows the title and description passed to the constructor in a dialog whose single confirm
 * button dismisses it.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseDialog
import com.calmevel.zilihjAndroid.databinding.DialogFriendsQuestionBinding

class FriendsQuestionDialog(context: Context, val title: String, val desc: String) :
    BaseDialog<DialogFriendsQuestionBinding>(context) {

    /**
     * If any of these ids is absent from the dialog's content, findViewById returns null and
     * setting its text or listener throws.
     */
    override fun initialize() {
        findViewById<AppCompatTextView>(R.id.tv_title).text = title
        findViewById<AppCompatTextView>(R.id.tv_desc).text = desc
        findViewById<AppCompatTextView>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }

    fun getLayoutId(): Int = R.layout.dialog_friends_question
}
