/*
 * Sends images and web links to WeChat chats, WeChat Moments, QQ and QZone through the API handles
 * held by ThirdPartyLoginManager. Callers pick a target with ShareItem and call shareImg or
 * shareLink, and each routes to one private method per platform. WeChat requests are
 * SendMessageToWX.Req objects stamped with a timestamp transaction. QQ and QZone requests are
 * Bundles handed to the Tencent API together with the single shared qqListener. When an API handle
 * is null the send step does nothing, and the QQ image paths show a toast when QQ is not reported
 * as installed.
 */
package com.calmevel.zilihjAndroid.common.share

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.calmevel.zilihjAndroid.App
import com.calmevel.zilihjAndroid.common.login.utils.ThirdPartyLoginManager
import com.calmevel.zilihjAndroid.common.utils.nullAsFalse
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

object ShareUtils {

    /**
     * Share targets accepted by shareImg and shareLink; DOWNLOAD and MORE are matched in both but
     * lead to empty branches.
     */
    enum class ShareItem() {
        WECHAT, MOMENTS, QQ, QZONE, DOWNLOAD, MORE
    }


    /**
     * Turns a local file into a content URI string under the authority "<package
     * name>.file-provider" and grants read access on it to the package com.tencent.mm, so WeChat
     * can open a file in this app's storage. Returns null when the file is missing, and
     * shareImageToWx then passes that null on as the image path.
     */
    private fun getFileUri(file: File): String? {
        if (!file.exists()) return null
        val uri = FileProvider.getUriForFile(App.mContext, AppUtils.getAppPackageName() + ".file-provider", file)
        App.mContext.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return uri.toString()
    }

    /**
     * 微信分享图片 wxScene：0 对话 (SendMessageToWX.Req.WXSceneSession)，1 朋友圈 (SendMessageToWX.Req.WXSceneTimeline)
     */
    private fun shareImageToWx(imgPath: String, wxScene: Int) {
        val file = File(imgPath)
        val imageObj = WXImageObject()
        imageObj.setImagePath(getFileUri(file))
        val msg = WXMediaMessage()
        msg.mediaObject = imageObj
        val req = SendMessageToWX.Req()
        // Each request gets the current time in milliseconds as its transaction string.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = wxScene
        // If the WeChat API handle is null, the request is dropped without any message to the
        // user.
        ThirdPartyLoginManager.mWxApi?.sendReq(req)
    }


    /**
     * 分享图片
     */
    fun shareImg(shareType: ShareItem, imgPath: String) {
        // DOWNLOAD and MORE reach empty branches, so for them the call has no effect.
        when (shareType) {
            ShareItem.WECHAT -> {
                shareImageToWx(imgPath, SendMessageToWX.Req.WXSceneSession)
            }
            ShareItem.MOMENTS -> {
                shareImageToWx(imgPath, SendMessageToWX.Req.WXSceneTimeline)
            }
            ShareItem.QQ -> {
                shareImageToQQ(imgPath)
            }
            ShareItem.QZONE -> {
                shareImageToQZone(imgPath)
            }
            ShareItem.DOWNLOAD -> {}
            ShareItem.MORE -> {}
        }
    }


    /**
     * Loads the thumbnail off the main thread, then builds and sends a WeChat webpage message on
     * the main thread. The Disposable returned by subscribe is not kept, which is why the
     * CheckResult lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    private fun shareLinkToWx(shareBean: ShareInfoBean, wxScene: Int) {
        // just(1) only starts the chain and its value is ignored. The map runs on the IO scheduler
        // because Glide's submit().get() blocks until the bitmap is ready.
        Observable.just(1).observeOn(Schedulers.io()).map {
            Glide.with(App.mContext).asBitmap().load(shareBean.thumbData).submit(360, 360).get()
        }.observeOn(AndroidSchedulers.mainThread()).subscribe {
            val webpage = WXWebpageObject()
            webpage.webpageUrl = shareBean.link
            val msg = WXMediaMessage(webpage)
            msg.title = shareBean.title
            msg.description = shareBean.description
            // it is the 360 by 360 bitmap produced by the map step.
            msg.setThumbImage(it)
            val req = SendMessageToWX.Req()
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = wxScene
            ThirdPartyLoginManager.mWxApi?.sendReq(req)
        }
    }


    /**
     * One listener shared by every QQ and QZone share call. Completion, error and cancel are
     * ignored, and only warning code -19 shows a toast asking the user to let QQ read the shared
     * file.
     */
    private val qqListener: IUiListener = object : IUiListener {
        override fun onComplete(o: Any) {

        }

        override fun onError(uiError: UiError) {

        }

        override fun onCancel() {

        }

        override fun onWarning(code: Int) {
            if (code == -19) {
                ToastUtils.showShort("请授权手Q访问分享的文件的读取权限!")
            }
        }

    }

    /**
     * Shares a link card with a title, summary and thumbnail URL; unlike the image paths, it does
     * not first check whether QQ is installed.
     */
    private fun shareLinkToQQ(shareInfoBean: ShareInfoBean) {
        val topActivity = ActivityUtils.getTopActivity()
        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, AppUtils.getAppName())
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareInfoBean.link)
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareInfoBean.title)
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, shareInfoBean.thumbData)
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareInfoBean.description)
        ThirdPartyLoginManager.mTencentApi?.shareToQQ(topActivity, params, qqListener)
    }

    private fun shareImageToQQ(shareImagePath: String) {
        val topActivity = ActivityUtils.getTopActivity()
        // nullAsFalse makes a null Tencent API handle count as QQ not installed, so the user sees
        // the toast instead of nothing happening.
        val isQQInstalled = ThirdPartyLoginManager.mTencentApi?.isQQInstalled(topActivity).nullAsFalse()
        if (isQQInstalled) {
            val params = Bundle()
            params.putString(QQShare.SHARE_TO_QQ_APP_NAME, AppUtils.getAppName())
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
            // The raw file path is passed, not a FileProvider URI as in the WeChat image path.
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, shareImagePath)
            ThirdPartyLoginManager.mTencentApi?.shareToQQ(topActivity, params, qqListener)
        } else {
            ToastUtils.showShort("您的设备未安装QQ客户端")
        }
    }

    /**
     * The key type is the literal 0, and the image URL goes in as a one-element list rather than
     * the single string used in shareLinkToQQ.
     */
    private fun shareLinkToQZone(shareBean: ShareInfoBean) {
        val topActivity = ActivityUtils.getTopActivity()
        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, 0)
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, AppUtils.getAppName())
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareBean.link)
        // null2Length0 turns a null description into an empty string.
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, StringUtils.null2Length0(shareBean.description))
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareBean.title)
        val imgUrls = ArrayList<String>()
        // A null thumbData becomes an empty string, so the list always holds exactly one entry.
        imgUrls.add(shareBean.thumbData ?: "")
        params.putStringArrayList(QQShare.SHARE_TO_QQ_IMAGE_URL, imgUrls)
        ThirdPartyLoginManager.mTencentApi?.shareToQzone(topActivity, params, qqListener)
    }

    /**
     * Sends through shareToQQ rather than shareToQzone, with the same installed check and toast as
     * shareImageToQQ.
     */
    private fun shareImageToQZone(shareImagePath: String) {
        val topActivity = ActivityUtils.getTopActivity()
        val isQQInstalled = ThirdPartyLoginManager.mTencentApi?.isQQInstalled(topActivity).nullAsFalse()
        if (isQQInstalled) {
            val params = Bundle()
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE)
            params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, shareImagePath)
            // 分享时自动打开空间分享
            params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN)
            ThirdPartyLoginManager.mTencentApi?.shareToQQ(topActivity, params, qqListener)
        } else {
            ToastUtils.showShort("您的设备未安装QQ客户端")
        }
    }

    @SuppressLint("CheckResult")
    private fun shareLinkToWeiBo(shareBean: ShareInfoBean) {
    }

    private fun shareImageToWeiBo(shareImagePath: String) {
    }

    /**
     * 分享链接
     */
    fun shareLink(shareType: ShareItem, shareInfoBean: ShareInfoBean) {
        // Mirrors shareImg for links: WECHAT and MOMENTS differ only in the WeChat scene constant
        // passed.
        when (shareType) {
            ShareItem.WECHAT -> {
                shareLinkToWx(shareInfoBean, SendMessageToWX.Req.WXSceneSession)
            }
            ShareItem.MOMENTS -> {
                shareLinkToWx(shareInfoBean, SendMessageToWX.Req.WXSceneTimeline)
            }
            ShareItem.QQ -> {
                shareLinkToQQ(shareInfoBean)
            }
            ShareItem.QZONE -> {
                shareLinkToQZone(shareInfoBean)
            }
            ShareItem.DOWNLOAD -> {}
            ShareItem.MORE -> {}
        }
    }
}
