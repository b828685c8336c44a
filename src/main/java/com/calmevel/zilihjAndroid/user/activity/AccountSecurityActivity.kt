/*
 * Drives the account screen: avatar, nickname, and the phone, WeChat, QQ and Apple bindings, plus
 * account cancellation and logout. initialize creates the picture launchers, registers for
 * EventBus and sets up the QQ and WeChat SDK hooks. It then wires the LiveData observers and click
 * handlers before requesting bind info and the profile, so both replies reach registered
 * observers. A new avatar goes from camera or album through crop and upload to a profile edit,
 * whose success stores the icon URL in the saved login bean. Each successful bind re-saves the
 * login bean and reloads bind info, which repaints the rows and refreshes mBindInfoBean.
 */
package com.calmevel.zilihjAndroid.user.activity

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.login.activity.LoginManager
import com.calmevel.zilihjAndroid.common.login.bean.BindInfoBean
import com.calmevel.zilihjAndroid.common.login.utils.ThirdPartyLoginManager
import com.calmevel.zilihjAndroid.common.login.vm.AccountViewModel
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.common.utils.nullAsFalse
import com.calmevel.zilihjAndroid.common.widget.ConfirmWithImgPopWindow
import com.calmevel.zilihjAndroid.common.widget.PermissionAskDialog
import com.calmevel.zilihjAndroid.common.widget.PermissionLaunchCameraAskDialog
import com.calmevel.zilihjAndroid.databinding.ActivityAccountSecurityBinding
import com.calmevel.zilihjAndroid.user.bean.LogoutEvent
import com.calmevel.zilihjAndroid.user.bean.PhoneBindSuccessBus
import com.calmevel.zilihjAndroid.user.bean.RefreshBindAliPayBus
import com.calmevel.zilihjAndroid.user.bean.WxBindBus
import com.calmevel.zilihjAndroid.user.vm.UserViewModel
import com.calmevel.zilihjAndroid.user.widget.BottomSelectDialog
import com.google.gson.JsonObject
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.vallario.result.api.CropPictureFileLauncher
import com.vallario.result.api.SinglePhotoUriLauncher
import com.vallario.result.api.TakePictureUriLauncher
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.io.File

class AccountSecurityActivity : BaseActivity<ActivityAccountSecurityBinding>() {

    private val mUserViewModel: UserViewModel by viewModels()
    private val mAccountViewModel: AccountViewModel by viewModels()

    /**
     * Assigned in initialize, which runs before initClick wires the avatar click that uses them.
     */
    private lateinit var cameraLauncher: TakePictureUriLauncher
    private lateinit var photoLauncher: SinglePhotoUriLauncher
    private lateinit var cropLauncher: CropPictureFileLauncher

    /**
     * A getter rather than a stored value, so each access reads whatever
     * LoginManager.mAliComAuthHelper holds at that moment.
     */
    private val mAliComAuthHelper: PhoneNumberAuthHelper get() = LoginManager.mAliComAuthHelper
    /**
     * Holds the last bind info from a successful mBindInfoLD reply. It is null until then, and
     * isNullOrEmpty on a null bean is true, so every row's click takes its "not bound" branch.
     */
    private var mBindInfoBean: BindInfoBean? = null
    /**
     * Lazy so the same instance goes both to sendQQLogin and to Tencent.onActivityResultData.
     * onComplete reads openid and access_token from the JSON response and calls qqLogin with 1,
     * whose reply arrives at mQQLoginLD. onError, onCancel and onWarning do nothing, so a failed
     * or cancelled authorization leaves the screen unchanged.
     */
    private val mIUListener by lazy {
        object : IUiListener {
            override fun onComplete(response: Any) {
                //QQ登录-获得 openid、access_token等参数
                val openId = JSONObject(response.toString()).getString("openid")
                val accessToken = JSONObject(response.toString()).getString("access_token")
                mAccountViewModel.qqLogin(openId, accessToken, 1)
            }

            override fun onError(uiError: UiError?) {

            }

            override fun onCancel() {

            }

            override fun onWarning(p0: Int) {

            }

        }
    }
    /**
     * URL from the latest upload, empty until one arrives; read by the mEditUserProfileLD
     * observer.
     */
    private var userIcon = ""

    /**
     * Only sends the request; the reply is handled by the mBindInfoLD observer in initVm.
     */
    private fun getBindInfo() {
        mUserViewModel.getBindInfo()
    }

    /**
     * The bottom sheet offers "拍照" (camera) as option 1 and "相册" (album) as option 2. Each option
     * checks its permissions first and otherwise shows an ask dialog whose callback runs the same
     * local function. The crop size comes from the qb_px_75 dimension, and the cropped file path
     * goes to uploadFile.
     */
    private fun showAlbumDialog() {
        val dialog = BottomSelectDialog("拍照", "相册", object : BottomSelectDialog.OnParamClick {
            override fun onParam1Click() {
                fun takeCamera() {
                    val dimension = resources.getDimension(R.dimen.qb_px_75).toInt()
                    cameraLauncher.launch2camera({ uri ->
                        cropLauncher.launchCrop(uri!!, dimension) { path ->
                            uploadFile(path)
                        }
                    }, true)
                }
                // The camera path needs all three permissions, while the album path below needs
                // only the two storage ones.
                if (PermissionUtils.isGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                ) {
                    takeCamera()
                } else {
                    PermissionLaunchCameraAskDialog(this@AccountSecurityActivity) {
                        takeCamera()
                    }.show()
                }
            }

            override fun onParam2Click() {
                fun takePhoto() {
                    val dimension = resources.getDimension(R.dimen.qb_px_75).toInt()
                    photoLauncher.launch2photo({ uri ->
                        cropLauncher.launchCrop(uri!!, dimension) { path ->
                            uploadFile(path)
                        }
                    }, true)
                }
                if (PermissionUtils.isGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    takePhoto()
                } else {
                    PermissionAskDialog(this@AccountSecurityActivity, PermissionAskDialog.EXTERNAL_STORAGE) {
                        takePhoto()
                    }.show()
                }
            }

        })
        dialog.show(supportFragmentManager, BottomSelectDialog::class.java.name)
    }

    /**
     * Commit posts the handler through mHandler, so it runs on a later pass of the main loop and
     * the popup is dismissed afterwards. Cancel only dismisses. message defaults to empty for
     * one-line prompts.
     */
    private fun showAlert(title: String, message: String = "", handler: () -> Unit) {
        val window = ConfirmWithImgPopWindow(this, object : ConfirmWithImgPopWindow.OnBottomButtonClickListener {
            override fun onClickCancel(popupWindow: ConfirmWithImgPopWindow?) {
                popupWindow?.popupWindow?.dismiss()
            }

            override fun onClickCommit(popupWindow: ConfirmWithImgPopWindow?) {
                mHandler.post {
                    handler.invoke()
                    popupWindow?.popupWindow?.dismiss()
                }
            }

        })
        window.setData(title, message)
        window.showAtLocation(this@AccountSecurityActivity.window.decorView)
    }

    /**
     * The field is prefilled only when text is non-null. Confirm passes the raw text without
     * trimming, so a spaces-only nickname passes the caller's isNotEmpty check.
     */
    private fun showInputDialog(title: String, text: String?, handler: (String) -> Unit) {
        val view = LayoutInflater.from(this).inflate(R.layout.account_dialog_input, null)
        val editText = view.findViewById<EditText>(R.id.et_content)
        text?.let {
            editText.setText(text)
        }
        AlertDialog.Builder(this)
            .setTitle(title)
            .setView(view)
            .setPositiveButton("确认") { _, _ ->
                handler.invoke(editText.text.toString())
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * A null or empty path and any exception thrown while building the File or calling uploadImage
     * all show the same toast. Otherwise the image is sent with type 2, and the URL comes back
     * through mUploadImageLD.
     */
    private fun uploadFile(path: String?) {
        try {
            if (path != null && !TextUtils.isEmpty(path))
                mUserViewModel.uploadImage(2, File(path))
            else
                ToastUtils.showShort("获取文件失败，请稍后重试")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort("获取文件失败，请稍后重试")
        }

    }

    /**
     * Answers BaseActivity's hook with true; this screen handles QQ results itself through
     * mIUListener in onActivityResult.
     */
    override fun customQQLoginListener(): Boolean {
        return true
    }

    /**
     * Observers are attached in initVm before getBindInfo and getUserProfile fire, so their
     * replies reach a registered observer.
     */
    override fun initialize() {
        cameraLauncher = TakePictureUriLauncher(this)
        photoLauncher = SinglePhotoUriLauncher(this)
        cropLauncher = CropPictureFileLauncher(this)
        EventBus.getDefault().register(this)
        ThirdPartyLoginManager.regToQQ()
        ThirdPartyLoginManager.createWXAPI(this)
        initVm()
        initClick()
        getBindInfo()
        mUserViewModel.getUserProfile()
    }

    private fun initClick() {
        binding.clAvatar.setOnClickListener {
            showAlbumDialog()
        }
        binding.tiNickname.setOnClickListener {
            // Empty input is rejected with a toast. Otherwise the row shows the new name at once,
            // before the server answers, and the edit request carries only nickName.
            showInputDialog("昵称", binding.tiNickname.content) {
                if (it.isNotEmpty()) {
                    binding.tiNickname.content = it
                    mUserViewModel.editUserProfile(JsonObject().also { request ->
                        request.addProperty("nickName", it)
                    })
                } else {
                    MyToastUtil.showFailureToast(this@AccountSecurityActivity, "昵称不能为空")
                }
            }
        }
        // With no phone bound, this opens BindPhoneActivity. Otherwise it opens
        // VerifyPhoneActivity with request code 10012. A successful bind comes back as a
        // PhoneBindSuccessBus event, not through onActivityResult.
        binding.tiPhoneName.setOnClickListener {
            if (mBindInfoBean?.phone.isNullOrEmpty()) {
                ActivityUtils.startActivity(BindPhoneActivity::class.java)
            } else {
                ActivityUtils.startActivityForResult(this, VerifyPhoneActivity::class.java, 10012)
            }
        }

        // bindWx's result returns as a WxBindBus event handled by onWxBindSuccess. When an account
        // is already bound, the user must confirm the rebind first.
        binding.tiWxName.setOnClickListener {
            if (mBindInfoBean?.wechatName.isNullOrEmpty()) {
                ThirdPartyLoginManager.bindWx()
            } else {
                showAlert("当前已绑定微信\n确认要换绑吗？") {
                    ThirdPartyLoginManager.bindWx()
                }
            }
        }

        // The QQ result reaches mIUListener through onActivityResult; an existing binding needs
        // confirmation first.
        binding.tiQqName.setOnClickListener {
            if (mBindInfoBean?.qqName.isNullOrEmpty()) {
                ThirdPartyLoginManager.sendQQLogin(this@AccountSecurityActivity,mIUListener)
            } else {
                showAlert("当前已绑定QQ\n确认要换绑吗？") {
                    ThirdPartyLoginManager.sendQQLogin(this@AccountSecurityActivity,mIUListener)
                }
            }
        }

        binding.tiAccountCancel.setOnClickListener {
            showAlert("您确认注销该账号吗？", "注销后，账号无法正常登录和恢复，所有会员权益将被清除，请谨慎操作。") {
                ActivityUtils.startActivity(AccountCancelActivity::class.java)
            }
        }

        // On a successful logout, the saved login bean is cleared and LogoutEvent is posted.
        // Whatever the outcome, the loading dialog is dismissed and the screen finishes. The
        // subscription is handed to autoDispose.
        binding.tvLogout.setOnClickListener {
            mLoadingPopDialog.show()
            autoDispose(mUserViewModel.mAccountRepo.logout().subscribe {
                if (it.isSuccess.nullAsFalse()) {
                    UserDao.saveLoginBean(null)
                    EventBus.getDefault().post(LogoutEvent())
                    finish()
                }
                mLoadingPopDialog.dismiss()
                finish()
            })
        }

    }

    private fun initVm() {
        // Dismisses the loading dialog on every reply, failures included. Only a successful reply
        // with data replaces mBindInfoBean; missing fields show "未绑定" (not bound), and a missing
        // userId shows empty.
        mUserViewModel.mBindInfoLD.observe(this) {
            mLoadingPopDialog.dismiss()
            if (it?.isSuccess.nullAsFalse()) {
                it?.data?.let {
                    mBindInfoBean = it
                    binding.tiUserId.content = it.userId ?: ""
                    binding.tiPhoneName.content = it.phone ?: "未绑定"
                    binding.tiWxName.content = it.wechatName ?: "未绑定"
                    binding.tiQqName.content = it.qqName ?: "未绑定"
                    binding.tiAppid.content = it.appleEmail ?: "未绑定"
                }
            }
        }

        // Both this observer and the bind-info observer write tiUserId, so whichever reply arrives
        // last sets it. A missing icon falls back to default_avtar.
        mUserViewModel.mGetUserProfileLD.observe(this) {
            if (it?.isSuccess.nullAsFalse()) {
                it?.data?.let { userInfo ->
                    GlideManager.loadImage(userInfo.userIcon ?: "", binding.ivAvatar, R.drawable.default_avtar)
                    binding.tiNickname.content = userInfo.nickname ?: ""
                    binding.tiUserId.content = userInfo.userId ?: ""
                }
            }
        }

        // The WeChat, QQ and integrated-login observers act the same way: a non-null login bean is
        // saved, a success toast shows, and bind info is reloaded.
        mAccountViewModel.mWxLoginLD.observe(this) {
            if (it != null) {
                ToastUtils.showShort("绑定成功")
                UserDao.saveLoginBean(it)
                getBindInfo()
            }
        }

        mAccountViewModel.mQQLoginLD.observe(this) {
            if (it != null) {
                ToastUtils.showShort("绑定成功")
                UserDao.saveLoginBean(it)
                getBindInfo()
            }
        }

        mAccountViewModel.mIntegratedLoginLD.observe(this) {
            if (it != null) {
                ToastUtils.showShort("绑定成功")
                UserDao.saveLoginBean(it)
                getBindInfo()
            }
        }

        // On success, the reload's observer dismisses the loading dialog, so only the failure
        // branch dismisses it here. A returned login bean is saved only when present.
        mUserViewModel.mUnBindLD.observe(this) {
            if (it?.isSuccess.nullAsFalse()) {
                it?.data?.let {
                    UserDao.saveLoginBean(it)
                }
                ToastUtils.showShort("解绑成功")
                getBindInfo()
            } else {
                mLoadingPopDialog.dismiss()
            }
        }

        // The URL is kept in userIcon and shown at once, then sent as the only field of a profile
        // edit. A null result is stored and shown as an empty string.
        mUserViewModel.mUploadImageLD.observe(this) {
            userIcon = it ?: ""
            GlideManager.loadImage(it ?: "", binding.ivAvatar, R.drawable.default_avtar)
            mUserViewModel.editUserProfile(JsonObject().also { request ->
                request.addProperty("userIcon", it)
            })
        }

        // Every successful profile edit, including a nickname edit, writes userIcon into the saved
        // login bean when it holds an uploaded URL; otherwise the stored icon is kept.
        mUserViewModel.mEditUserProfileLD.observe(this) {
            // Only an explicit true counts, and nothing is saved when UserDao.loginBean is null.
            if (it?.isSuccess == true) {
                UserDao.loginBean?.let { loginBean ->
                    if (userIcon.isNotEmpty()) loginBean.icon = userIcon
                    UserDao.saveLoginBean(loginBean)
                }
            }
        }
    }

    /**
     * Only request code 11101 is handled: it goes to Tencent.onActivityResultData with
     * mIUListener, which fires onComplete. Other codes, including 10012, do nothing here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            11101 -> {
                Tencent.onActivityResultData(requestCode, resultCode, data, mIUListener)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initialize, so events stop reaching this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    //手机号绑定成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhoneBindSuccess(phoneBindSuccessBus: PhoneBindSuccessBus) {
        // Closes the one-click login page and its loading indicator, then reloads bind info to
        // show the new number.
        mAliComAuthHelper.quitLoginPage()
        mAliComAuthHelper.hideLoginLoading()
        getBindInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAliPayInfo(refreshBindAliPayBus: RefreshBindAliPayBus) {
        // Only reloads bind info; no other state changes.
        getBindInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxBindSuccess(wxBindBus: WxBindBus) {
        // A null code becomes an empty string. It is sent with 1 to wxLogin, whose reply arrives
        // at mWxLoginLD.
        mAccountViewModel.wxLogin(wxBindBus.code ?: "", 1)
    }
}
