/*
 * Exposes the book-sharing dialog as a router service registered under the given path, so callers
 * can trigger it without referring to the home screen class.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.zilihj.baseAppModule.IShareBookService
import com.calmevel.zilihjAndroid.home.ShareMottoBookInfoDialog

@Route(path = "/home/share/book")
class IShareBookServiceImpl : IShareBookService {
    override fun init(context: Context?) {

    }

    /**
     * Shows the dialog on the activity currently on top rather than on a context supplied by the
     * caller.
     */
    override fun showDialog(shareCode: String) {
        val context = ActivityUtils.getTopActivity()
        ShareMottoBookInfoDialog.show(context, shareCode)
    }
}
