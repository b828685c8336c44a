/*
 * A card-style button whose title, color theme, divider visibility and side margins come from XML
 * attributes read once in init. The theme attribute is an index that init maps to a Theme value
 * and passes to setTheme. setTheme chooses a background and text color pair and hands it to
 * setColor, which resolves the color resources and paints the card and title. The vertical margins
 * are fixed, and clicks are taken through a lambda attached to the inner card.
 */
package com.calmevel.zilihjAndroid.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AdaptScreenUtils
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseFrameLayout
import com.calmevel.zilihjAndroid.databinding.ViewActionButtonBinding

class ActionButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseFrameLayout<ViewActionButtonBinding>(context, attrs) {

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActionButtonView)
        // With no theme attribute the index is 0, which selects NORMAL below.
        val theme = typedArray.getInt(R.styleable.ActionButtonView_abv_theme, 0)
        typedArray.getString(R.styleable.ActionButtonView_abv_title)?.apply {
            binding.tvTitle.text = this
        }
        // An index outside 0..3 matches no branch, so the card and title keep the colors from the
        // inflated layout.
        when (theme) {
            0 -> {
                setTheme(Theme.NORMAL)
            }
            1 -> {
                setTheme(Theme.DISABLE)
            }
            2 -> {
                setTheme(Theme.DELETE)
            }
            3 -> {
                setTheme(Theme.SHARE)
            }
        }
        // The default is true. When false, INVISIBLE hides the line but still reserves its space,
        // so the height stays the same.
        typedArray.getBoolean(R.styleable.ActionButtonView_abv_line_visibility, true).apply {
            binding.viewLine.visibility = if (this) View.VISIBLE else View.INVISIBLE
        }
        // getDimension returns a float pixel value, so 12.7px becomes 12 after toInt below.
        val left = typedArray.getDimension(R.styleable.ActionButtonView_abv_margin_left, 0f)
        val right = typedArray.getDimension(R.styleable.ActionButtonView_abv_margin_right, 0f)

        // The typed array is recycled only after every attribute has been read from it.
        typedArray.recycle()
        // This cast requires the card's parent to supply MarginLayoutParams, otherwise it throws
        // ClassCastException.
        val layoutParams = binding.cvButton.layoutParams as MarginLayoutParams
        layoutParams.setMargins(
            left.toInt(),
            AdaptScreenUtils.pt2Px(25f),
            right.toInt(),
            AdaptScreenUtils.pt2Px(37f)
        )
        // Assigning the params back makes the new margins take effect.
        binding.cvButton.layoutParams = layoutParams
    }

    private fun setColor(view: ActionButtonView, @ColorRes bg: Int, @ColorRes text: Int) {
        view.binding.cvButton.setCardBackgroundColor(ContextCompat.getColor(view.context, bg))
        view.binding.tvTitle.setTextColor(ContextCompat.getColor(view.context, text))
    }

    /**
     * The listener is set on the card, not on this view, so the lambda runs only for taps on the
     * card.
     */
    fun setOnClickListener(click: () -> Unit) {
        binding.cvButton.setOnClickListener {
            click()
        }
    }

    fun setTheme(theme: Theme) {
        when (theme) {
            Theme.NORMAL -> {
                setColor(this, R.color.c_000000, R.color.white)
            }
            Theme.DISABLE -> {
                setColor(this, R.color.colorPrimaryDisable, R.color.white_disable)
            }
            Theme.SHARE -> {
                setColor(this, R.color.blueBg, R.color.blueTextColor)
            }
            // Besides the color pair, DELETE also sets a drawable resource as the card's
            // background.
            Theme.DELETE -> {
                setColor(this, R.color.white, R.color.recordTextColor)
                binding.cvButton.setBackgroundResource(R.drawable.shape_delete_bg)
            }
        }
    }

    fun setTitle(text: String) {
        binding.tvTitle.text = text
    }

    enum class Theme {
        NORMAL, DISABLE, DELETE, SHARE
    }
}
