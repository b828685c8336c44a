/*
 * A frame layout row that shows a title and a description; both texts come from XML attributes
 * when the view is built, and setDesc can replace the description later at runtime.
 */
package com.calmevel.zilihjAndroid.store.view

import android.content.Context
import android.util.AttributeSet
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseFrameLayout
import com.calmevel.zilihjAndroid.databinding.ViewStoreDetailBookItemBinding

class MottoBookDetailInfoItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    BaseFrameLayout<ViewStoreDetailBookItemBinding>(context, attrs) {
    init {

        // getText(0) and getText(1) read by position in the styleable array, so the array's
        // attribute order decides which text becomes the title and which the description.
        val attr = context.obtainStyledAttributes(attrs, R.styleable.MottoBookDetailInfoItem)
        binding.tvTitle.text = attr.getText(0)
        binding.tvDesc.text = attr.getText(1)
        // The typed array must be recycled once both texts are read.
        attr.recycle()
    }

    fun setDesc(desc: String) {
        binding.tvDesc.text = desc
    }
}
