/*
 * Base for bottom action-sheet dialogs built on BindingDialog. On creation it makes the window
 * full width, wrap-content height and anchored to the bottom, then calls the subclass's
 * initialize. Each time the dialog starts, it draws the window edge to edge under a transparent
 * status bar and into the cutout area. A disposable container, a loading popup and a main-thread
 * handler are shared with subclasses and cleaned up on stop.
 */
package com.calmevel.zilihjAndroid.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.widget.LoadingPopDialog
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseActionSheetDialog<VB : ViewBinding>(
    context: Context, themeResId: Int = R.style.ActionSheetDialogStyle
) : BindingDialog<VB>(context, themeResId) {

    /**
     * clear() in onStop cancels current subscriptions but keeps the container usable, so anything
     * added after the dialog is shown again still runs.
     */
    val mDisposable by lazy { CompositeDisposable() }
    val mLoadingDialog by lazy { LoadingPopDialog(context) }
    val mHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.decorView?.setPadding(0, 0, 0, 0)
        // The attributes are read, changed and assigned back so the window applies the new width
        // and height.
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        window?.setGravity(Gravity.BOTTOM)
    }

    abstract fun initialize()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        // initialize runs after initView, so subclass setup finds the window already sized and
        // positioned.
        initialize()
    }

    override fun onStart() {
        super.onStart()
        window?.decorView?.systemUiVisibility = (
                // Lay out content behind the status bar.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = Color.TRANSPARENT
        // Allow content to extend into display-cutout area (notch / punch-hole).
        window?.attributes?.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    override fun onStop() {
        super.onStop()
        mDisposable.clear()
        mLoadingDialog.dismiss()
        // Passing null removes every pending callback and message on mHandler, so none of them
        // fire after the dialog has stopped.
        mHandler.removeCallbacksAndMessages(null)
    }

}
