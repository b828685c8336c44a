/*
 * Rounded, flat card that shows the selected motto book's name and source icon. init sets the
 * background colour, zero elevation and a 12 dp radius before inflating its row into itself.
 * config then fills the name from getSampleName() and the icon from bookSourceType.
 */
package com.calmevel.zilihjAndroid.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.utils.dp2px
import com.calmevel.zilihjAndroid.common.utils.getColor
import com.calmevel.zilihjAndroid.databinding.CustomSelectBookViewBinding
import com.calmevel.zilihjAndroid.home.bean.HomeIndexSelectNameBean

class HomeSelectBookView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    val binding: CustomSelectBookViewBinding

    init {
        setCardBackgroundColor(getColor(context, R.color.color_F9F9F9))
        cardElevation = 0f
        radius = dp2px(context, 12f)
        binding = CustomSelectBookViewBinding.inflate(LayoutInflater.from(context), this@HomeSelectBookView, true)
    }

    fun config(bean: HomeIndexSelectNameBean?) {
        // A null bean leaves the previous name and icon on screen.
        bean?.let {
            binding.tvBookName.text = it.getSampleName()
            binding.ivBookSource.setImageResource(it.bookSourceType.icon)
        }
    }
}
