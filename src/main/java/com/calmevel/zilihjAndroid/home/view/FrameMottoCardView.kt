/*
 * Custom ConstraintLayout that inflates a fixed 354×388 dp card layout into itself and scales its
 * content to whatever width the parent gives. init inflates the layout, constrains it and stores
 * binding, so binding is set once construction finishes. onLayout sets one uniform scale on
 * clContent from this view's width over the inflated root's width. setModel passes the theme to
 * the inner card view and loads the border image.
 */
package com.calmevel.zilihjAndroid.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.LogUtils
import com.calmevel.zilihj.baseWidgetModule.bean.MottoThemeInfo
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.common.utils.dp2px
import com.calmevel.zilihjAndroid.databinding.ViewFrameMottoCardViewBinding

class FrameMottoCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var binding: ViewFrameMottoCardViewBinding? = null

    init {
        initViewBinding()
    }

    private fun initViewBinding() {

        val binding = ViewFrameMottoCardViewBinding.inflate(LayoutInflater.from(context), this@FrameMottoCardView, true)
        val constraintSet = ConstraintSet()
        // The root is held at its design size in pixels, and onLayout scales the content to fit
        // this view instead of resizing the root.
        constraintSet.constrainWidth(binding.root.id, 354f.dp2px())
        constraintSet.constrainHeight(binding.root.id, 388f.dp2px())

        constraintSet.connect(binding.root.id, ConstraintSet.START, this.id, ConstraintSet.START)
        constraintSet.connect(binding.root.id, ConstraintSet.TOP, this.id, ConstraintSet.TOP)
        constraintSet.connect(binding.root.id, ConstraintSet.END, this.id, ConstraintSet.END)
        constraintSet.connect(binding.root.id, ConstraintSet.BOTTOM, this.id, ConstraintSet.BOTTOM)
        constraintSet.applyTo(this)
        this.binding = binding

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed){
            binding?.apply {
                // Both widths must be positive, or the scale would divide by zero or collapse to
                // zero before the first measure. Example: a root 354 dp wide at density 3 is 1062
                // px, so a 531 px view gives a scale of 0.5. Because the same scale goes to X and
                // Y, the aspect ratio holds.
                if (this.root.width > 0 && width > 0){
                    val scale = (width.toFloat() / this.root.width)
                    this.clContent.scaleX = scale
                    this.clContent.scaleY = scale
                }
                LogUtils.d("binding.widget: ${this.root.width}, ${width.toFloat()}")
            }


        }
    }

    fun setModel(model: MottoThemeInfo?) {
        binding?.cardView?.setModel(model)
        val url = model?.borderImage ?: ""
        // A null model or a missing borderImage hands GlideManager an empty URL.
        GlideManager.loadCardImage(url, binding!!.imgBorder)
    }
}
