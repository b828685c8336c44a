/*
 * A FrameLayout that inflates the avatar layout into itself and shows either a remote avatar or a
 * local drawable. An optional XML color state list tints the mask image that sits in the inflated
 * layout. setAvatar loads a URL through GlideManager.loadRoundImage with ic_avatar_ripple as the
 * third argument, and setImageResource sets a resource directly.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.databinding.ViewAvatarLayoutBinding

class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * This property is declared above init, so the layout is inflated and attached before init
     * reads attributes and touches imgMask.
     */
    val binding: ViewAvatarLayoutBinding =
        ViewAvatarLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AvatarImageView).also {
            val maskTint = it.getColorStateList(R.styleable.AvatarImageView_imgMaskResource)
            // Without the attribute, the mask keeps the tint defined in the layout.
            if (maskTint != null) {
                binding.imgMask.imageTintList = maskTint
            }
        }
    }

    fun setAvatar(url: String?) {
        // A null URL does nothing, so the image already shown stays in place.
        url?.apply {
            GlideManager.loadRoundImage(this, binding.imgAvatar, R.drawable.ic_avatar_ripple, 0)
        }
    }

    fun setImageResource(@DrawableRes resId: Int) {
        binding.imgAvatar.setImageResource(resId)
    }
}
