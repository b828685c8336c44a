/*
 * A chainable wrapper around the platform AlertDialog.Builder. Each setter configures one shared
 * builder and returns this, and show turns the builder into a dialog. setEdit stores the inflated
 * EditText so that the confirm callback can read its text when the button is tapped.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.app.AlertDialog
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.EditText
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.utils.UiUtil

class Alert(val context: Context) {
    /**
     * The builder is created lazily on first use, so the context is not used until a setter or
     * show runs.
     */
    private val builder: AlertDialog.Builder by lazy {
        AlertDialog.Builder(context)
    }
    private var editTextView: EditText? = null

    fun setCancel(text: String = "取消", finish: (() -> Unit)? = null): Alert {
        builder.setNegativeButton(text) { dialogInterface, i ->
            finish?.invoke()
        }
        return this
    }

    fun setConfirm(text: String = "确认", finish: (String) -> Unit): Alert {
        // The text is read at click time, so whatever the user typed is passed to finish.
        builder.setPositiveButton(text) { dialogInterface, i ->
            finish(editTextView?.text.toString())
        }
        return this
    }

    fun setEdit(input: String?, hint: String?): Alert {
        // With a null root, the layout is inflated without parent layout params. builder.setView
        // below supplies the container.
        val view = LayoutInflater.from(context).inflate(R.layout.view_alert_edit_layout, null)
        val edit = view.findViewById<EditText>(R.id.edt)
        if (input!=null){
            edit.setText(input)
        }

        if (hint!=null){
            edit.hint = hint
        }
        // The size is the pixel result of UiUtil.dp2px(16f), applied in px units.
        edit.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiUtil.dp2px(16f))
        this.editTextView = edit
        builder.setView(view)
        return this
    }

    fun setMessage(text: String): Alert {
        builder.setMessage(text)
        return this
    }

    fun setTitle(text: String): Alert {
        builder.setTitle(text)
        return this
    }

    /**
     * Each call creates a new dialog from the same builder, so calling it twice shows two dialogs.
     */
    fun show() {
        builder.create().show()
    }
}
