/*
 * Base for dialogs that fill the whole window and draw behind the status bar. onCreate first makes
 * the window unpadded, full-size and centred, then runs the subclass's initialize, and then makes
 * the dialog cancelable by back press and by an outside touch. Each onStart reapplies the
 * edge-to-edge flags. Each onStop drops active subscriptions and pending handler work, so the
 * dialog can be shown again.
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

abstract class BaseDialog<VB : ViewBinding>(context: Context, themeResId: Int = R.style.BaseDialog) :
        BindingDialog<VB>(context, themeResId) {

    val mDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    val mLoadingDialog: LoadingPopDialog by lazy {
        LoadingPopDialog(context)
    }

    /**
     * Any callback posted here is removed in onStop, so delayed work must be posted again after
     * the dialog is reshown.
     */
    val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    abstract fun initialize()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initialize()
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    private fun initView() {
        // Removes the decor view padding so that MATCH_PARENT really covers the screen edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }.also {
            // Setting the attributes again applies the size change to the window.
            window?.attributes = it
        }
        window?.setGravity(Gravity.CENTER)
    }

    override fun onStart() {
        super.onStart()
        // Lets content extend under the transparent status bar while keeping the layout stable as
        // the system bars change.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = Color.TRANSPARENT
        window?.attributes?.apply {
            // 让内容可以全屏展示，且不遮挡到状态栏
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }


    /**
     * clear() in onStop cancels current subscriptions but keeps the container usable, so anything
     * added after the dialog is shown again still runs.
     */
    override fun onStop() {
        super.onStop()
        mDisposable.clear()
        mHandler.removeCallbacksAndMessages(null)
    }
}
