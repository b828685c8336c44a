/*
 * Binds each UserMenuBean to an item_user_menu_list row: the icon and title always, and the tag
 * and divider only in some cases. Each branch sets visibility both ways because row views are
 * recycled.
 */
package com.calmevel.zilihjAndroid.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.main.bean.UserMenuBean

class UserMenuListAdapter(data: List<UserMenuBean>)
    : BaseQuickAdapter<UserMenuBean, BaseViewHolder>(R.layout.item_user_menu_list, data) {
    override fun convert(helper: BaseViewHolder, item: UserMenuBean) {
        helper.setImageResource(R.id.iv_user_item_icon, item.icon)
            .setText(R.id.tv_user_item_title, item.title)
        // Here setGone's boolean means visible, so an empty tag hides the tag view and a non-empty
        // one shows it with the text.
        if (item.tag.isEmpty()) {
            helper.setGone(R.id.tv_user_item_tag, false)
        } else {
            helper.setGone(R.id.tv_user_item_tag, true)
                .setText(R.id.tv_user_item_tag, item.tag)
        }
        // Only the row at layout position 2 shows the v_user_menu_line divider, and every other
        // position hides it.
        if (helper.layoutPosition == 2) {
            helper.setGone(R.id.v_user_menu_line, true)
        } else {
            helper.setGone(R.id.v_user_menu_line, false)
        }
    }
}
