/*
 * Custom view that reads the actionIcon and actionTitle attributes from the UserViewActionItem
 * styleable at construction and copies them into the binding's icon and title views.
 */
package com.calmevel.zilihjAndroid.user.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseFrameLayout
import com.calmevel.zilihjAndroid.databinding.ViewUserActionItemBinding

class UserViewActionItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseFrameLayout<ViewUserActionItemBinding>(context, attrs) {
    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.UserViewActionItem)

        // index 0: icon drawable
        val iconDrawable = typedArray.getDrawable(R.styleable.UserViewActionItem_actionIcon)
        // A missing icon attribute leaves whatever image the layout already sets in place.
        iconDrawable?.let {
            binding.ivIcon.setImageDrawable(it)
        }

        // index 1: item title
        val title = typedArray.getString(R.styleable.UserViewActionItem_actionTitle)
        title?.let {
            binding.tvItemTitle.text = it
        }
        // Recycling hands the TypedArray back to the system, so it has to come after both reads.
        typedArray.recycle()
    }
}
