/*
 * Collects a feedback text, a contact string and up to three gallery images, then submits them
 * through UserRepo. Tapping the camera view checks storage permission and opens the system picker.
 * onActivityResult then appends each picked image to imagesList with no server url yet.
 * updateImages redraws the thumbnail slots from that list, and tapping a slot removes its image.
 * On submit, uploadData validates both fields and uploads every image still lacking a url, and
 * only once all urls are set does upload send the feedback and close the screen.
 */
package com.calmevel.zilihjAndroid.user.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.PermissionUtils
import com.calmevel.httpmodule.ResponseBean
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.common.utils.PermissionUtil
import com.calmevel.zilihjAndroid.common.utils.safeGet
import com.calmevel.zilihjAndroid.common.widget.PermissionAskDialog
import com.calmevel.zilihjAndroid.databinding.ActivityFeedBackBinding
import com.calmevel.zilihjAndroid.user.bean.Code
import com.calmevel.zilihjAndroid.user.repo.UserRepo
import java.io.File

class FeedBackActivity : BaseActivity<ActivityFeedBackBinding>() {
    private val userRepo = UserRepo()

    // 选择的图片列表
    private var imagesList = mutableListOf<ImagesInfo>()

    /**
     * Slot n shows imagesList[n], and updateImages walks this list by index; the lazy delegate
     * defers reading binding until first use.
     */
    private val viewsList by lazy {
        listOf<AppCompatImageView>(
            binding.ivImage1, binding.ivImage2, binding.ivImage3
        )
    }

    private fun addListener() {
        // Each wrapper removes the image at its own slot index, and after the redraw later images
        // shift one slot left. For example, removing slot 0 of three moves the second image into
        // slot 0 and hides the third wrapper.
        binding.llImage1.setOnClickListener { imagesList.removeAt(0); updateImages() }
        binding.llImage2.setOnClickListener { imagesList.removeAt(1); updateImages() }
        binding.llImage3.setOnClickListener { imagesList.removeAt(2); updateImages() }

        binding.ivCamera.setOnClickListener {
            //判断权限
            showAlbumDialog()
        }

        binding.actionButton.setOnClickListener { uploadData() }
    }

    private fun showAlbumDialog() {
        // With both storage permissions granted it goes straight to the picker; otherwise
        // PermissionAskDialog is shown first, and its callback continues with selectPhoto.
        if (PermissionUtils.isGranted(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) selectPhoto(this)
        else {
            val askDialog = PermissionAskDialog(
                this,
                PermissionAskDialog.EXTERNAL_STORAGE
            ) { selectPhoto(this) }
            askDialog.show()
        }
    }

    private fun selectPhoto(activity: FeedBackActivity) {
        // onGranted opens the gallery with Code.REQUEST_SYSTEM_GALLERY, the code onActivityResult
        // checks; onAlwaysDeniedData supplies the text PermissionUtil uses when permission stays
        // refused.
        PermissionUtil.requestPermission(activity.context,
            object : PermissionUtil.PermissionQuestListener {
                override fun onAlwaysDeniedData(): String {
                    return "你还没有开启存储权限，开启后即可使用相册图片设置头像"
                }

                override fun onGranted() {
                    val intent = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    )
                    activity.startActivityForResult(intent, Code.REQUEST_SYSTEM_GALLERY)
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    private fun updateImages() {
        viewsList.forEachIndexed { index, imageView ->
            val info = imagesList.safeGet(index)
            val uri = info?.uri
            val parent = imageView.parent as? View
            if (uri != null) {
                imageView.setImageURI(uri)
                GlideManager.loadRoundImage(uri, imageView, 4)
                parent?.visibility = View.VISIBLE
            } else parent?.visibility = View.GONE
        }
        // Hiding the camera at three images matches the cap enforced in onActivityResult.
        if (imagesList.size >= 3) binding.ivCamera.visibility = View.GONE
        else binding.ivCamera.visibility = View.VISIBLE
    }


    /* 上传数据 */
    private fun uploadData() {
        val feedBack = binding.etFeecback.text.toString()
        val contact = binding.etContact.text.toString()
        // Feedback is checked before contact, so at most one toast shows per tap.
        if (feedBack.isEmpty()) {
            MyToastUtil.showFailureToast(context, "请输入问题/意见/建议描述")
            return
        }
        if (contact.isEmpty()) {
            MyToastUtil.showFailureToast(context, "请输入联系方式")
            return
        }

        //先上传图片
        mLoadingPopDialog.show()
        if (imagesList.isNotEmpty() && imagesList.find { it.url == null } != null) {
            // Only images without a url are uploaded, each with the same callback. upload() runs
            // only from the callback that finds no url left unset.
            imagesList.filter { it.url == null }.forEach { info -> uploadImage(info.uri) { upload(feedBack, contact) } }
        } else upload(feedBack, contact)
    }

    private fun upload(feedBack: String, contact: String) {
        val urlS = ArrayList<String>(imagesList.size)
        // upload is reached only with an empty list or with every url set, so each entry adds its
        // server url in list order.
        imagesList.forEach { info -> urlS.add(info.url.toString()) }
        userRepo.feedback(feedBack, contact, urlS).subscribe({
            mLoadingPopDialog.dismiss()
            MyToastUtil.showSuccessToast(context, "提交成功")
            finish()
        }, {
            mLoadingPopDialog.dismiss()
        })
    }

    /* 上传一张图片 */
    private fun uploadImage(uri: Uri, finish: () -> Unit) {
        val file: File = UriUtils.uri2File(uri)
        // The picked uri is turned into a File and passed to the repo's upload, and the
        // subscription is kept in mCompositeDisposable.
        mCompositeDisposable.add(userRepo.uploadImage(1, file).subscribe(
            { result: ResponseBean<String> ->
                imagesList.forEach { img -> if (img.uri == uri) img.url = result.data.toString() }
                // Only the last pending upload finds every url set, so the feedback is sent once.
                val anyNoUrl = imagesList.find { it.url == null }
                if (anyNoUrl == null) finish()
            },
            {
                // A failed upload leaves urls already stored in place, so the next submit uploads
                // only the images still without one.
                mLoadingPopDialog.dismiss()
                MyToastUtil.showFailureToast(context, "图片上传出错，请稍后再试")
            }
        ))
    }

    /**
     * Only wires the click listeners; no image is held until the picker returns one.
     */
    override fun initialize() {
        addListener()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code passed to startActivityForResult in selectPhoto.
        if (resultCode == Activity.RESULT_OK && requestCode == Code.REQUEST_SYSTEM_GALLERY) {
            if (data != null && data.data != null) {
                val uri = data.data!!
                // A picked image is kept only if its uri resolves to a non-empty file path.
                val path = UriUtils.uri2File(uri)?.absolutePath
                if (!TextUtils.isEmpty(path) && !TextUtils.equals("", path)) {
                    // With three images already held, the pick is dropped with a toast, so this
                    // path never adds a fourth.
                    if (imagesList.size >= 3) {
                        MyToastUtil.showFailureToast(context, "最多添加三张图片")
                        return
                    }
                    // A null url marks the image as not yet uploaded, which uploadData and
                    // uploadImage rely on.
                    imagesList.add(ImagesInfo(uri, null))
                    updateImages()
                }
            }
        }
    }

    /* 选择的图片数据结构 */
    data class ImagesInfo(
        val uri: Uri, // 需要上传到服务器的图片地址
        var url: String?// 修改后会有图片地址，可以拿这图片地址来判断图片上传完毕没有
    )
}
