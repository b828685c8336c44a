/*
 * A form row with a title, a subtitle, and an optional arrow, dot and warning line. Every subtitle
 * write updates the label and also pushes the value into contentSubject, so observers follow the
 * row's content. init takes the title from android:text and the warning from warnText. It then
 * applies the dot and arrow flags, both defaulting to false, through the same methods callers use
 * at runtime.
 */
package com.calmevel.zilihjAndroid.motto

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseFrameLayout
import com.calmevel.zilihjAndroid.databinding.ViewCreateBookRowBinding
import io.reactivex.rxjava3.subjects.BehaviorSubject

class CreateBookRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseFrameLayout<ViewCreateBookRowBinding>(context, attrs) {
    /**
     * Because this is a BehaviorSubject seeded with an empty string, a new subscriber at once gets
     * the latest subtitle, or "" if none has been set.
     */
    var contentSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    var subtitle: String? = null
        get() = binding.tvSubtitle.text as String
        set(value) {
            binding.tvSubtitle.text = value
            // Null is mapped to "" because RxJava 3 subjects reject null values.
            contentSubject.onNext(value ?: "")
            field = value
        }

    fun isShowArrow(show: Boolean) {
        binding.arrowImage.visibility =
            if (show) View.VISIBLE else View.GONE
    }

    /**
     * A hidden dot uses INVISIBLE, so it keeps its space and the title stays aligned. The arrow
     * uses GONE and frees its space.
     */
    fun isShowDot(show: Boolean) {
        binding.tvDot.visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }

    var isShowWarningTip: Boolean
        get() = binding.tvWarning.visibility == View.VISIBLE
        set(value) {
            binding.tvWarning.visibility =
                if (value) View.VISIBLE else View.GONE
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CreateBookRowView)
        // The title comes from the standard android:text attribute declared in this view's
        // styleable.
        typedArray.getString(R.styleable.CreateBookRowView_android_text)?.let { it ->
            binding.tvTitle.text = it
        }

        typedArray.getString(R.styleable.CreateBookRowView_warnText)?.let { it ->
            binding.tvWarning.text = it
        }
        val bShowDot = typedArray.getBoolean(R.styleable.CreateBookRowView_showDot, false)
        val bShowArrow = typedArray.getBoolean(R.styleable.CreateBookRowView_showArrow, false)

        isShowDot(bShowDot)
        isShowArrow(bShowArrow)

        typedArray.recycle()
    }
}
