/*
 * A settings row with a text label and a switch, configured from XML attributes. The init block
 * sets the label from switchText and uses switchLineStyle to choose which divider line is visible.
 * isChecked, setChecked and setOnCheckedChangeListener pass straight through to the switch in the
 * binding.
 */
package com.calmevel.zilihjAndroid.user.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseFrameLayout
import com.calmevel.zilihjAndroid.databinding.ViewUserSwitchItemBinding

class SwitchItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout<ViewUserSwitchItemBinding>(context, attrs, defStyleAttr) {

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView)
        val switchAction = arr.getString(R.styleable.SwitchItemView_switchText)
        // This defaults to 1, so a row without the attribute shows the weak line. Any value other
        // than 0, 1 or 2 leaves both lines as the layout defines them.
        val switchSize = arr.getInt(R.styleable.SwitchItemView_switchLineStyle, 1)
        arr.recycle()
        binding.tvActionTip.text = switchAction ?: ""
        // Divider style: 0 = none, 1 = weak line, 2 = strong line
        when (switchSize) {
            2 -> {
                binding.viewWeekLine.visibility = GONE
                binding.viewStrongLine.visibility = VISIBLE
            }
            1 -> {
                binding.viewWeekLine.visibility = VISIBLE
                binding.viewStrongLine.visibility = GONE
            }
            0 -> {
                binding.viewWeekLine.visibility = GONE
                binding.viewStrongLine.visibility = GONE
            }
        }
    }

    val isChecked: Boolean
        get() = binding.switchGameTime.isChecked

    fun setChecked(value: Boolean) {
        binding.switchGameTime.isChecked = value
    }

    fun setOnCheckedChangeListener(switchListener: CompoundButton.OnCheckedChangeListener) {
        binding.switchGameTime.setOnCheckedChangeListener(switchListener)
    }


}
