package com.calmevel.zilihjAndroid.user.widget

import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseDialogFragment
import com.calmevel.zilihjAndroid.databinding.ViewMenuListBinding

/**
 * Two-option bottom menu whose labels and click callback are fixed at construction. The defaults
 * give the no-argument constructor that the system uses when it recreates the dialog.
 */
open class BottomSelectDialog(
    private var param1: String = "",
    private var param2: String = "",
    private var onParamClick: OnParamClick? = null
) : BaseDialogFragment<ViewMenuListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.view_menu_list
    }

    override fun initialize() {
        // A recreated dialog has lost its labels and callback, so it closes.
        if (onParamClick == null) return dismissAllowingStateLoss()
        binding.tvParam1.text = param1
        binding.tvParam2.text = param2
        // The callback runs before dismissal. Dismissing with state loss allowed avoids an
        // exception if the host state is already saved.
        binding.tvParam1.setOnClickListener {
            onParamClick?.onParam1Click()
            this.dismissAllowingStateLoss()
        }
        binding.tvParam2.setOnClickListener {
            onParamClick?.onParam2Click()
            this.dismissAllowingStateLoss()
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Tapping the empty space area closes the dialog without calling either callback.
        binding.viewSpace.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    interface OnParamClick {
        fun onParam1Click()

        fun onParam2Click()
    }


}
