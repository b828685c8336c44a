/*
 * A settings-style row view that reads hint, tip, content, divider style and arrow flag from XML
 * attributes once, when it is constructed, and applies them to the bound child views. Afterwards
 * the public members change the content text, its color, the tip and the arrow visibility by
 * writing directly into the binding.
 */
package com.calmevel.zilihjAndroid.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseFrameLayout
import com.calmevel.zilihjAndroid.common.utils.ResourceUtils
import com.calmevel.zilihjAndroid.databinding.ViewUserTextItemBinding

class TextItemView @JvmOverloads constructor(context: Context,attr: AttributeSet?=null,defStyleAttr:Int=0) : BaseFrameLayout<ViewUserTextItemBinding>(context, attr, defStyleAttr) {

    // color resource ids
    enum class ContentColorType(val color: Int) {
        DISABLE(R.color.item_text_disable),
        NORMAL(R.color.item_text_normal),
        HIGHLIGHT(R.color.item_text_highlight),
        WARNING(R.color.item_text_warning);
    }


    /**
     * This is declared above the init block, so it is obtained before init runs. init recycles it,
     * so it must not be read after that.
     */
    private val array = context.obtainStyledAttributes(attr, R.styleable.TextItemView)

    init {
        val hint = array.getString(R.styleable.TextItemView_itemHint)
        val tip = array.getString(R.styleable.TextItemView_itemTip)
        val text = array.getString(R.styleable.TextItemView_itemContent)
        // 0 hides both dividers, 1 shows only the weak line and 2 shows only the strong line. Any
        // other value leaves the visibility set in the layout.
        val lineStyle = array.getInt(R.styleable.TextItemView_itemLineStyle, 0)
        // The arrow is shown when the attribute is absent.
        val arrow = array.getBoolean(R.styleable.TextItemView_itemShowArrow, true)
        array.recycle()
        // getString returns null for a missing attribute, and that null is replaced with an empty
        // string.
        binding.tvActionTip.text = tip ?: ""
        binding.tvActionText.hint = hint ?: ""
        binding.tvActionText.text = text ?: ""
        when (lineStyle) {
            0 -> {
                binding.viewWeekLine.visibility = View.GONE
                binding.viewStrongLine.visibility = View.GONE
            }
            1 -> {
                binding.viewWeekLine.visibility = View.VISIBLE
                binding.viewStrongLine.visibility = View.GONE
            }
            2 -> {
                binding.viewWeekLine.visibility = View.GONE
                binding.viewStrongLine.visibility = View.VISIBLE
            }
        }
        if (arrow) {
            binding.ivArrowRight.visibility = View.VISIBLE
        } else {
            binding.ivArrowRight.visibility = View.GONE
        }
    }

    /**
     * The getter reads the TextView's current text, so it also reflects text set in XML or through
     * the setter.
     */
    var content: String
        get() = binding.tvActionText.text.toString()
        set(value) {
            binding.tvActionText.text = value
        }

    /**
     * 设置内容样式
     */
    fun setContentStyle(type: ContentColorType) {
        binding.tvActionText.setTextColor(ResourceUtils.getColor(type.color))
    }


    /**
     * 设置右侧箭头显隐的方法
     */
    fun setRightArrowVisibility(visibility:Int){
        binding.ivArrowRight.visibility = visibility
    }

    fun setTip(tip: String) {
        binding.tvActionTip.text = tip
    }

}
