/*
 * A frame layout bound to ViewUserAvatarItemBinding that shows one avatar. setAvatar passes the
 * URL, ivUserAvatar and R.drawable.default_avtar to GlideManager, which loads a circular image.
 */
package com.calmevel.zilihjAndroid.user.widget

import android.content.Context
import android.util.AttributeSet
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BindingFrameLayout
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.databinding.ViewUserAvatarItemBinding

class AvatarItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BindingFrameLayout<ViewUserAvatarItemBinding>(context, attrs, defStyleAttr) {

    fun setAvatar(avatarUrl: String) {
        GlideManager.loadCircleImage(avatarUrl, binding.ivUserAvatar, R.drawable.default_avtar)
    }
}
