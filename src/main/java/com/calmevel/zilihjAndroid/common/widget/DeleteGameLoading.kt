/*
 * Loading dialog typed on ViewDeleteGameLoadingBinding; initialize only marks it cancelable, so
 * the back key can dismiss it, and getLayoutId returns the view_delete_game_loading layout id.
 */
package com.calmevel.zilihjAndroid.common.widget

import android.content.Context

import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseDialog
import com.calmevel.zilihjAndroid.databinding.ViewDeleteGameLoadingBinding

class DeleteGameLoading(context: Context) : BaseDialog<ViewDeleteGameLoadingBinding>(context) {

    override fun initialize() {
        this.setCancelable(true)
    }

    fun getLayoutId(): Int = R.layout.view_delete_game_loading
}
