/*
 * Shows a motto card passed in by intent and lets the user share a snapshot of its content area.
 * Each share button captures llContent as a Bitmap through FileUtils.captureView and routes it by
 * ShareItem: MORE writes a UUID-named PNG and opens the system chooser, DOWNLOAD saves to the
 * gallery after a storage-permission check, and every other item saves via FileUtils.saveBitmap
 * and passes the path to ShareUtils.shareImg. The chooser returns under request code 1001, and
 * onActivityResult rebuilds the same UUID file name to delete it. A separate book button fetches
 * share info once, caches it and copies its share code to the clipboard.
 */
package com.calmevel.zilihjAndroid.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.PermissionUtils
import com.calmevel.zilihj.baseAppModule.device.CheckUtils
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.share.ShareInfoBean
import com.calmevel.zilihjAndroid.common.share.ShareUtils
import com.calmevel.zilihjAndroid.common.utils.FileUtils
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.common.utils.PermissionUtil
import com.calmevel.zilihjAndroid.common.utils.getIpadPadding
import com.calmevel.zilihjAndroid.common.utils.printClipBoard
import com.calmevel.zilihjAndroid.common.widget.PermissionAskDialog
import com.calmevel.zilihjAndroid.databinding.ActivityHomeShareMottoBinding
import com.calmevel.zilihjAndroid.home.repo.ShareMottoBookRepo

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

class HomeShareMottoActivity : BaseActivity<ActivityHomeShareMottoBinding>() {

    companion object {
        private const val MOTTO_ID = "MottoID"

        /**
         * The bean travels as a parcelable extra under MOTTO_ID and is read back in initialize
         * with getParcelableExtra.
         */
        fun show(context: Context, bean: MottoDetailBean) {
            val intent = Intent(context, HomeShareMottoActivity::class.java)
            intent.putExtra(MOTTO_ID, bean)
            context.startActivity(intent)
        }

        /**
         * Lives in the companion object, so the activity is passed in explicitly to reach its
         * private members and methods.
         */
        private fun shareToShare(
            item: ShareUtils.ShareItem,
            activity: HomeShareMottoActivity,
            bitmap: Bitmap
        ) {
            when (item) {
                ShareUtils.ShareItem.MORE -> {
                    // The id is stored on the activity before the file is written so
                    // onActivityResult can find and delete the same file; each MORE tap replaces
                    // the previous id.
                    activity.mShareUUID = UUID.randomUUID().toString()
                    activity.shareBitmap(bitmap, activity.mShareUUID!!)
                }

                ShareUtils.ShareItem.DOWNLOAD -> {
                    activity.checkPermissionSaveBitMap(bitmap)
                }

                else -> {
                    val filePath = FileUtils.saveBitmap(bitmap)
                    ShareUtils.shareImg(item, filePath)
                }
            }
        }
    }

    /**
     * Saves at once when both storage permissions are granted; otherwise shows
     * PermissionAskDialog, and only its callback starts the real permission request, whose
     * onGranted repeats the same save and toast.
     */
    private fun checkPermissionSaveBitMap(bitmap: Bitmap) {
        if (PermissionUtils.isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            FileUtils.saveBitmapToGallery(bitmap)
            MyToastUtil.showSuccessToast(this, "\u4fdd\u5b58\u6210\u529f")
        } else {
            val dialog = PermissionAskDialog(this, PermissionAskDialog.EXTERNAL_STORAGE) {
                PermissionUtil.requestPermission(this, object : PermissionUtil.PermissionQuestListener {
                    // Supplies PermissionUtil with the text for the case where the permission is
                    // always denied.
                    override fun onAlwaysDeniedData(): String {
                        return "\u4f60\u9700\u8981\u5728\u201c\u6743\u9650\u7ba1\u7406\u201d\u4e2d\uff0c\u5141\u8bb8\u201c\u8bfb\u5199\u624b\u673a\u5b58\u50a8\u201d\u6743\u9650\uff0c\u5426\u5219\u65e0\u6cd5\u7ee7\u7eed\u3002"
                    }

                    override fun onGranted() {
                        FileUtils.saveBitmapToGallery(bitmap)
                        MyToastUtil.showSuccessToast(this@HomeShareMottoActivity, "\u4fdd\u5b58\u6210\u529f")
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            dialog.show()
        }
    }

    private var mMottoBean: MottoDetailBean? = null
    private var mShareBookInfo: ShareInfoBean? = null
    private val mShareBookRepo by lazy {
        ShareMottoBookRepo()
    }
    /**
     * Null until the first MORE share, and onActivityResult skips cleanup while it is null.
     */
    private var mShareUUID: String? = null

    override fun initialize() {
        // Padding lies inside llContent and so ends up in the captured bitmap, while the margins
        // sit outside it and do not.
        if (CheckUtils.isPad()) {
            val ipadPadding: Int = getIpadPadding()
            if (ipadPadding > 0) {
                val layoutParams: ViewGroup.LayoutParams = binding.llContent.layoutParams
                (layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    ipadPadding,
                    0,
                    ipadPadding,
                    0
                )
                binding.llContent.setPadding(ipadPadding, 0, ipadPadding, 0)
            }
        }
        // If the extra is missing, the card stays unset and mMottoBean stays null, so the book
        // button's ?.let does nothing.
        val mottoBean = intent.getParcelableExtra<MottoDetailBean>(MOTTO_ID)
        if (mottoBean != null) {
            mMottoBean = mottoBean
            binding.mottoCardView.setModel(mottoBean.themeInfo)
            // 可复制口令 并且 展示书籍分享按钮
            if (mMottoBean?.isShareable == true) {
                binding.llShareBook.visibility = View.VISIBLE
                // The spacer's weight is one higher when the book button is gone than when it is
                // shown.
                val lp = binding.spaceSecondLine.layoutParams as LinearLayout.LayoutParams
                lp.weight = 3f
                binding.spaceSecondLine.layoutParams = lp
            } else {
                binding.llShareBook.visibility = View.GONE
                val lp = binding.spaceSecondLine.layoutParams as LinearLayout.LayoutParams
                lp.weight = 4f
                binding.spaceSecondLine.layoutParams = lp
            }
        }

        binding.llShareWechat.setOnClickListener {
            shareTo(ShareUtils.ShareItem.WECHAT)
        }
        binding.llShareMoment.setOnClickListener {
            shareTo(ShareUtils.ShareItem.MOMENTS)
        }
        binding.llShareQq.setOnClickListener {
            shareTo(ShareUtils.ShareItem.QQ)
        }
        binding.llShareQzone.setOnClickListener {
            shareTo(ShareUtils.ShareItem.QZONE)
        }
        binding.llShareSave.setOnClickListener {
            shareTo(ShareUtils.ShareItem.DOWNLOAD)
        }
        binding.llShareMore.setOnClickListener {
            shareTo(ShareUtils.ShareItem.MORE)
        }
        binding.llShareBook.setOnClickListener {
            mMottoBean?.mottoBookId?.let { id ->
                this.fetchShareInfo(id) { shareInfo ->
                    printClipBoard(shareInfo.shareCodeDesc)
                    MyToastUtil.showSuccessToast(context, "\u590d\u5236\u6210\u529f\uff0c\u5206\u4eab\u7ed9\u597d\u53cb\u5427")
                }
            }

        }

    }

    /**
     * Returns the cached info without a request when present. A response with null data neither
     * caches nor calls finish, so the next tap requests again, and an error only dismisses the
     * loading dialog.
     */
    private fun fetchShareInfo(mottoBookId: String, finish: ((ShareInfoBean) -> Unit)? = null) {
        if (mShareBookInfo != null) {
            finish?.invoke(mShareBookInfo!!)
            return
        }
        mLoadingPopDialog.show()
        val disposable = mShareBookRepo.getShareMottoBookInfo(mottoBookId)
            .subscribe({
                if (it.data != null) {
                    mShareBookInfo = it.data
                    finish?.invoke(it.data!!)
                }
                mLoadingPopDialog.dismiss()
            }, {
                mLoadingPopDialog.dismiss()
            })
        // Adding the subscription to mCompositeDisposable ties it to the activity's shared
        // disposable set.
        mCompositeDisposable.add(disposable)
    }

    private fun shareTo(item: ShareUtils.ShareItem) {
        // The bitmap arrives in a callback, so routing happens only after captureView has produced
        // it.
        FileUtils.captureView(binding.llContent, window) {
            shareToShare(item, this@HomeShareMottoActivity, it)
        }
    }

    private fun shareBitmap(bitmap: Bitmap, name: String) {
        try {
            // The file goes to app-specific external pictures storage, which the download path's
            // storage-permission check is not used for.
            val file =
                File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$name.png")
            val out = FileOutputStream(file)
            // PNG is lossless, so the quality value of 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.close()
            val uri =
                FileProvider.getUriForFile(this, "com.calmevel.zilihjAndroid.file-provider", file)
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            startActivityForResult(
                Intent.createChooser(intent, "\u8bf7\u9009\u62e9\u5206\u4eab\u65b9\u5f0f"),
                1001
            )
        } catch (e: IOException) {
            // On an IOException nothing is shared and no chooser opens, but mShareUUID has already
            // been set.
            e.printStackTrace()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so the temp file is removed whether the user shared or
        // cancelled.
        if (requestCode == 1001 && mShareUUID != null) {
            //delete the temp bitmap file
            val file =
                File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$mShareUUID.png")
            if (file.exists()) {
                file.delete()
            }
        }
    }
}
