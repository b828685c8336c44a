/*
 * Shows a preview of a shared motto book, looked up by its share code, and lets the user add that
 * book. The companion's show fetches the book detail first, and opens the dialog only when that
 * detail is present. initialize then fills the views from the detail and wires the two buttons.
 * Tapping add sends the share code, routes to switch to the book by its id and closes the dialog.
 */
package com.calmevel.zilihjAndroid.home

import android.content.Context
import android.net.Uri

import androidx.core.graphics.ColorUtils

import com.blankj.utilcode.util.ActivityUtils
import com.calmevel.zilihj.baseAppModule.RouteUtil
import com.calmevel.zilihjAndroid.base.BaseDialog
import com.calmevel.zilihjAndroid.common.utils.ColorUtil
import com.calmevel.zilihjAndroid.databinding.DialogMottoBookShareInfoBinding
import com.calmevel.zilihjAndroid.home.repo.ShareMottoBookRepo
import com.calmevel.zilihjAndroid.store.bean.MottoBookDetailBean

import io.reactivex.rxjava3.disposables.Disposable

/**
 * The constructor is private, so the dialog is built only through show, which passes a detail that
 * has already been fetched and is non-null.
 */
class ShareMottoBookInfoDialog private constructor(context: Context, val shareCode: String, private val detailBean: MottoBookDetailBean?) :
    BaseDialog<DialogMottoBookShareInfoBinding>(context) {

    private val repo = ShareMottoBookRepo()

    companion object {
        private var disposable: Disposable? = null
        // The subscription is disposed after either success or error; an empty data field ends the
        // call with no dialog shown.
        fun show(context: Context, shareCode: String) {
            disposable = ShareMottoBookRepo().getShareMottoBookDetail(shareCode)
                .subscribe({
                    it.data?.let {
                        // The dialog is shown on the activity in front when the response arrives,
                        // not on the context passed to show.
                        val act = ActivityUtils.getTopActivity()
                        ShareMottoBookInfoDialog(act, shareCode, it).show()
                    }
                    disposable?.dispose()
                }, {
                    disposable?.dispose()
                })
        }
    }

    private fun addShareMottoBook() {
        mLoadingDialog.show()
            repo.addShareMottoBook(shareCode)
                .subscribe({
                    val builder =
                        Uri.parse("zi://app.example/home/mottoBook/switch").buildUpon()
                    builder.appendQueryParameter("mottoBookId", detailBean?.mottoBookId)
                    RouteUtil.operateRoute(context, builder.build().toString())
                    mLoadingDialog.dismiss()
                    dismiss()
                }, {
                    mLoadingDialog.dismiss()
                })?.let {
                    // The subscription is added to the dialog's mDisposable collection instead of
                    // being held in a separate field.
                    mDisposable.add(it)
                }
    }

    private fun configUI() {
        binding.mcCardview.setModel(detailBean?.mThemeInfo)
        // Each text is set only when its value is non-null, so otherwise the layout's default text
        // remains.
        detailBean?.name?.let {
            binding.tvBookName.text = it
        }
        detailBean?.shortDesc?.let {
            binding.tvBookDesc.text = it
        }
        detailBean?.categoryInfo?.let {
            binding.tvCategory.text = it.name
            val colorInt = ColorUtil.parseColor(it.bgColor)
            // An alpha of 0.12 × 255 = 30.6 truncates to 30, so the card gets a faint tint of the
            // category colour while the text uses the full colour.
            val colorBg = ColorUtils.setAlphaComponent(colorInt, (0.12 * 255).toInt())
            binding.cvCategory.setCardBackgroundColor(colorBg)
            binding.tvCategory.setTextColor(colorInt)
        }
    }

    override fun initialize() {
        configUI()

        binding.cvButton.setOnClickListener {
            addShareMottoBook()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
