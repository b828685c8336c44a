/*
 * A form row with a title, an editable description field, an optional dot, a character-count label
 * and a warning line. text reads and writes the EditText, and isShowWarningTip switches the
 * warning between VISIBLE and GONE. init reads title, hint and warning text plus the dot and count
 * flags from the CreateBookDescRowView styleable. A missing string attribute leaves the layout's
 * own text, and a missing flag hides its view.
 */
package com.calmevel.zilihjAndroid.motto

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseFrameLayout
import com.calmevel.zilihjAndroid.databinding.ViewMottoBookInputDescBinding

class CreateBookDescRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseFrameLayout<ViewMottoBookInputDescBinding>(context, attrs) {
    /**
     * The getter goes through toString on the field's content, so it returns the current text
     * rather than null.
     */
    var text: String?
        get() = binding.etDescription.text.toString()
        set(value) {
            binding.etDescription.setText(value)
        }

    var isShowWarningTip: Boolean
        get() = binding.tvWarning.visibility == View.VISIBLE
        set(value) {
            binding.tvWarning.visibility =
                if (value) View.VISIBLE else View.GONE
        }


    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CreateBookDescRowView)
        typedArray.getString(R.styleable.CreateBookDescRowView_titleText)?.let { it ->
            binding.tvTitle.text = it
        }
        typedArray.getString(R.styleable.CreateBookDescRowView_hint)?.let { it ->
            binding.etDescription.hint = it
        }

        typedArray.getString(R.styleable.CreateBookDescRowView_warnText)?.let { it ->
            binding.tvWarning.text = it
        }

        val bShowDot = typedArray.getBoolean(R.styleable.CreateBookDescRowView_showDot, false)
        binding.tvDot.visibility =
            if (bShowDot) View.VISIBLE else View.GONE

        val bShowDescCount =
            typedArray.getBoolean(R.styleable.CreateBookDescRowView_showDescCount, false)
        binding.tvShortDescCount.visibility =
            if (bShowDescCount) View.VISIBLE else View.GONE

        // Recycled only after every attribute has been read; reading from the TypedArray after
        // this call is not allowed.
        typedArray.recycle()
    }
}
