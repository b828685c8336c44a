/*
 * Binds a list of avatar URLs into itemview_user_icon rows and toggles each row's check-mark view
 * by comparing its URL with selectedUrl.
 */
package com.calmevel.zilihjAndroid.user.adapter

import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.widget.AvatarImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Grid of preset avatars; the selected one shows its check mark.
 */
class UserIconGridViewAdapter(urls: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.itemview_user_icon, urls) {
    private var selectedUrl: String? = null

    fun setSelectedUrl(url: String) {
        selectedUrl = url
        // Rebinds every row, so the row that matched the previous URL is redrawn as well.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<AvatarImageView>(R.id.ivUserIcon).setAvatar(item)
        // Until setSelectedUrl is called, selectedUrl is null and no row matches.
        helper.setGone(R.id.img_avatar_select, item == selectedUrl)
    }
}
