/*
 * Provides a navigation bar view that inflates its own binding and reads optional XML attributes
 * for the title, left mode, right text or image, divider and background. Setters change the same
 * parts at run time. The left area defaults to the host activity's back handling, so the view
 * expects an Activity context. Right-side clicks go through a lambda stored by
 * setRightClickListener, or through a listener passed to the two-argument setRightText.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.databinding.ComponentNavLayoutBinding

class NavLayoutComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : RelativeLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the binding's views become children of this layout. It
     * is public so callers can reach those views directly.
     */
    val binding = ComponentNavLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var listener: (() -> Unit)? = null

    /**
     * The default back handling is wired before the attributes are read, and a later
     * setLeftClickListener call replaces it. The cast throws if the view is built with a context
     * that is not an Activity.
     */
    init {
        binding.viewLeft.setOnClickListener { (context as Activity).onBackPressed() }
        if (attrs != null) {
            initAttrs(attrs)
        }
    }

    /**
     * The lambda is only stored here. The handlers that setRightText and setRightImage install
     * read it at click time, so it can be set before or after those calls.
     */
    fun setRightClickListener(listener: () -> Unit) {
        this.listener = listener
    }

    fun setRightText(text: String?) {
        if (text != null) {
            binding.tvRight.text = text
            binding.tvRight.visibility = VISIBLE
            setOnClickListener { listener?.invoke() }
        } else {
            binding.tvRight.visibility = GONE
        }
    }

    /**
     * The one-argument version runs first to show the text. The given listener is attached to
     * tvRight only when the text is non-null.
     */
    fun setRightText(text: String?, onClickListener: OnClickListener?) {
        setRightText(text)
        if (text != null) {
            binding.tvRight.setOnClickListener(onClickListener)
        }
    }

    /**
     * Switches the left side from icon to text. A null text still switches it but keeps whatever
     * text tvLeft already had.
     */
    fun setLeftText(text: String?) {
        binding.ivBack.visibility = GONE
        binding.tvLeft.visibility = VISIBLE
        binding.viewLeft.visibility = VISIBLE
        if (text != null) {
            binding.tvLeft.text = text
        }
    }

    fun setLeftClickListener(onClickListener: OnClickListener?) {
        binding.viewLeft.setOnClickListener(onClickListener)
    }


    fun setRightColor(color: Int) {
        binding.tvRight.setTextColor(color)
    }

    fun setRightImage(image: Drawable?) {
        if (image != null) {
            binding.ivRight.setImageDrawable(image)
            binding.ivRight.visibility = VISIBLE
            setOnClickListener { listener?.invoke() }
        } else {
            binding.ivRight.visibility = GONE
        }
    }

    /**
     * A null title keeps the current text.
     */
    fun setTitle(title: String?) {
        if (title != null) binding.tvTitle.text = title
    }

    /**
     * navLeftType defaults to 1, the back arrow. A value of 0 hides the whole left area, 2 shows a
     * close icon, and 3 shows a fixed text instead of the icon. Any other value leaves the
     * inflated layout as it is. The TypedArray is recycled in finally, so it is released even if a
     * read throws.
     */
    private fun initAttrs(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NavLayoutComponent)
        try {
            val title = a.getString(R.styleable.NavLayoutComponent_navTitle)
            if (title != null) {
                binding.tvTitle.text = title
            }
            val navType = a.getInt(R.styleable.NavLayoutComponent_navLeftType, 1)
            when (navType) {
                0 -> {
                    binding.ivBack.visibility = GONE
                    binding.tvLeft.visibility = GONE
                    binding.viewLeft.visibility = GONE
                }
                1 -> {
                    binding.ivBack.setImageResource(R.drawable.svg_nav_back)
                    binding.tvLeft.visibility = GONE
                    binding.viewLeft.visibility = VISIBLE
                }
                2 -> {
                    binding.ivBack.setImageResource(R.drawable.svg_nav_back_close)
                    binding.tvLeft.visibility = GONE
                    binding.viewLeft.visibility = VISIBLE
                }
                3 -> {
                    binding.ivBack.visibility = GONE
                    binding.tvLeft.text = "取消"
                    binding.viewLeft.visibility = VISIBLE
                }
            }
            val rightText = a.getString(R.styleable.NavLayoutComponent_navRightText)
            if (rightText != null) {
                setRightText(rightText)
            }
            val rightImage = a.getDrawable(R.styleable.NavLayoutComponent_navRightImage)
            if (rightImage != null) {
                setRightImage(rightImage)
            }
            // Hidden as INVISIBLE rather than GONE, so the divider keeps its space; it is hidden
            // unless the attribute is true.
            val showLine = a.getBoolean(R.styleable.NavLayoutComponent_navLineVisible, false)
            binding.viewLine.visibility = if (showLine) VISIBLE else INVISIBLE
            // One color, white unless set, paints both the title area and the status bar strip.
            val bgColor = a.getColor(R.styleable.NavLayoutComponent_navBackground, ContextCompat.getColor(context, R.color.white))
            binding.titleContain.setBackgroundColor(bgColor)
            binding.viewStateBar.setBackgroundColor(bgColor)
        } finally {
            a.recycle()
        }
    }

    interface NavLayoutComponentListener {
        fun navRightClick()
    }
}
