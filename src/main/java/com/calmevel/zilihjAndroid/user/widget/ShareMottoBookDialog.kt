/*
 * An action sheet that shares one motto book to WeChat or Moments, or copies its share text to the
 * clipboard. initialize starts fetching the share info right away and wires the three buttons to
 * handlerAction. If shareInfo is already cached, the share runs at once. Otherwise the loading
 * dialog is shown and the share runs only after a new fetch succeeds. Every request is added to
 * mDisposable.
 */
package com.calmevel.zilihjAndroid.user.widget

import android.content.Context
import com.calmevel.zilihjAndroid.base.BaseActionSheetDialog
import com.calmevel.zilihjAndroid.common.share.ShareInfoBean
import com.calmevel.zilihjAndroid.common.share.ShareUtils
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.common.utils.printClipBoard
import com.calmevel.zilihjAndroid.databinding.DialogMottoBookShareBinding
import com.calmevel.zilihjAndroid.home.repo.ShareMottoBookRepo

class ShareMottoBookDialog(
    val mContext: Context,
    val mottoBookId: String
) : BaseActionSheetDialog<DialogMottoBookShareBinding>(mContext) {

    private var shareInfo: ShareInfoBean? = null
    private var repo = ShareMottoBookRepo()

    /**
     * On success with non-null data, the info is cached and finish runs. A response with null
     * data, or an error, only dismisses the loading dialog, so a pending share is dropped without
     * notice.
     */
    private fun fetchShareInfo(finish: ((ShareInfoBean) -> Unit)? = null) {
        val request = repo.getShareMottoBookInfo(mottoBookId)
            .subscribe({
                if (it.data != null) {
                    shareInfo = it.data
                    finish?.invoke(it.data!!)
                }
                mLoadingDialog.dismiss()
            }, {
                mLoadingDialog.dismiss()
            })
        mDisposable.add(request)
    }

    private fun handlerAction(type: Type) {
        shareInfo?.let {
            shareByType(type, this, it)
        } ?: run {
            mLoadingDialog.show()
            fetchShareInfo {
                shareByType(type, this, it)
            }
        }
    }

    enum class Type {
        WECHAT,
        MOMENT,
        COPY_LINK
    }

    private fun shareByType(type: Type, dialog: ShareMottoBookDialog, bean: ShareInfoBean) {
        when (type) {
            Type.WECHAT -> {
                ShareUtils.shareLink(
                    ShareUtils.ShareItem.WECHAT,
                    bean
                )
            }
            Type.MOMENT -> {
                ShareUtils.shareLink(
                    ShareUtils.ShareItem.MOMENTS,
                    bean
                )
            }
            Type.COPY_LINK -> {
                // Copying puts shareCodeDesc on the clipboard and shows a success toast in the
                // dialog's context. No share SDK is involved.
                printClipBoard(bean.shareCodeDesc)
                MyToastUtil.showSuccessToast(dialog.context, "复制成功，分享给好友吧")
            }
        }
    }

    override fun initialize() {
        fetchShareInfo()
        binding.llHomeBlock.setOnClickListener {
            handlerAction(Type.WECHAT)
        }
        binding.llHomeReport.setOnClickListener {
            handlerAction(Type.MOMENT)
        }
        binding.llHomeSave.setOnClickListener {
            handlerAction(Type.COPY_LINK)
        }
        binding.abButton.setOnClickListener {
            dismiss()
        }
    }
}
