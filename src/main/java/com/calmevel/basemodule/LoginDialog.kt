/*
 * Shows a login prompt dialog. The close area only dismisses it, while the login button calls
 * RouteTo.userWxLogin() first and then dismisses.
 */
package com.calmevel.basemodule

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

class LoginDialog(context: Context) : Dialog(context, R.style.base_module_dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_module_dialog_login)
        // Must run after setContentView, because findViewById searches the layout inflated there.
        initView()
    }

    private fun initView(){
        // With back press and outside taps disabled, the user can close it only through the two
        // click handlers below.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<FrameLayout>(R.id.fl_finish).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            RouteTo.userWxLogin()
            dismiss()
        }
    }
}
