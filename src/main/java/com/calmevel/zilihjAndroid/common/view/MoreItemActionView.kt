/*
 * A vertical LinearLayout that builds an icon above a text label in code, with no layout
 * inflation. Every size, the text, the color and the drawable are read from XML attributes, with
 * fallback defaults, before the typed array is recycled. The two children are then created and
 * added in order, so the icon sits above the label.
 */
package com.calmevel.zilihjAndroid.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.utils.UiUtil

class MoreItemActionView : LinearLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        orientation = VERTICAL
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MoreItemActionView, 0, 0)

        // Pixel sizes come from XML, and the fallback is UiUtil.dp2px2 of 24f. The icon is a
        // square of this size.
        val iconSize: Int = typedArray.getDimensionPixelSize(
            R.styleable.MoreItemActionView_iconSize,
            UiUtil.dp2px2(context, 24f)
        )
        val tvMarginTop: Int = typedArray.getDimensionPixelSize(
            R.styleable.MoreItemActionView_tvMarginTop,
            UiUtil.dp2px2(context, 5f)
        )
        val content = typedArray.getString(R.styleable.MoreItemActionView_content)
        val tvTextColor = typedArray.getColorStateList(R.styleable.MoreItemActionView_tvTextColor)
        // Because setTextSize below uses COMPLEX_UNIT_PX, any sp or dp value given in XML is
        // applied after its conversion to pixels.
        val tvTextSize: Int = typedArray.getDimensionPixelSize(
            R.styleable.MoreItemActionView_tvTextSize,
            UiUtil.dp2px2(context, 16f)
        )

        val src = typedArray.getDrawable(R.styleable.MoreItemActionView_src)

        typedArray.recycle()


        val imageView = AppCompatImageView(context)
        src?.apply {
            imageView.setImageDrawable(this)
        }


        // imageView 布置
        LayoutParams(iconSize, iconSize).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            addView(imageView, this)
        }

        val textView = AppCompatTextView(context)
        // A missing content attribute gives an empty label.
        textView.text = content ?: ""
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize.toFloat())
        // apply returns its non-null receiver, so the run block executes only when no tvTextColor
        // was given. It then wraps the c_000000 color in a single-state list.
        tvTextColor?.apply {
            textView.setTextColor(this)
        } ?: kotlin.run {
            ColorStateList.valueOf(UiUtil.getColor2(context, R.color.c_000000))
                .apply { textView.setTextColor(this) }
        }


        // textView 布置
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // Only the top margin is set, which is the gap between the icon and the label.
            this.setMargins(0, tvMarginTop, 0, 0)
            this.gravity = Gravity.CENTER_HORIZONTAL
            addView(textView, this)
        }
    }

}
