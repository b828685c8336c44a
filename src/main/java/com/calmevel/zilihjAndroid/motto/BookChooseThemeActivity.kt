/*
 * Shows the user's motto themes in a three-column grid and returns the picked theme to the caller.
 * showActivity starts this screen for a result and passes the caller's current group id.
 * initialize stores that id, sets up the grid and the observer, and then asks the view model to
 * load the list. Each emission of userThemeList replaces the adapter data. Tapping an unlocked
 * theme sends it back under "ThemeInfoBean" with RESULT_OK and closes the screen; tapping a locked
 * one only shows a toast.
 */
package com.calmevel.zilihjAndroid.motto

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmevel.zilihj.baseWidgetModule.bean.MottoThemeInfo
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.base.BaseActivity
import com.calmevel.zilihjAndroid.common.utils.MyToastUtil
import com.calmevel.zilihjAndroid.databinding.ActivityBookChooseThemeBinding
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView

class BookChooseThemeActivity : BaseActivity<ActivityBookChooseThemeBinding>() {
    private val viewModel: MyMottoViewModel by viewModels()
    /**
     * The adapter is built lazily, so the click listener is attached once, on first access in
     * initUI.
     */
    private val adapter: BookChooseThemeActivity.Adapter by lazy {
        Adapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val info = adapter.data[position] as MottoThemeInfo
                // Themes with a limit flag other than 0 require VIP
                if (info.limitFlag != 0) {
                    MyToastUtil.showFailureToast(
                        this@BookChooseThemeActivity,
                        "该主题需开通VIP后才可以使用"
                    )
                    return@setOnItemClickListener
                }

                val intent = Intent()
                intent.putExtra("ThemeInfoBean", info)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Compared in convert with each theme's themeGroupId. When the caller passes null, only themes
     * whose themeGroupId is also null match.
     */
    private var selectedMottoGroupId: String? = null

    override fun initialize() {
        selectedMottoGroupId = intent.getStringExtra("mottoGroupId")

        initUI()
        initListener()
        // The observer is attached before the load is requested in the next step.
        initVM()

        viewModel.getUserThemeList()
    }


    private fun initUI() {
        binding.recyclerView.let {
            it.layoutManager = GridLayoutManager(context, 3)
            it.adapter = adapter
        }
    }

    private fun initListener() {

    }

    private fun initVM() {
        viewModel.userThemeList.observe(this) {
            // A null list becomes an empty one, which clears the grid instead of keeping stale
            // items.
            adapter.setNewData(it ?: listOf())
            adapter.notifyDataSetChanged()
        }
    }

    inner class Adapter : BaseQuickAdapter<MottoThemeInfo, BaseViewHolder>(R.layout.item_book_cover_choose_cell) {
        override fun convert(helper: BaseViewHolder, item: MottoThemeInfo?) {
            helper.getView<MottoCardLargeView>(R.id.mottoCardView)?.setModel(item)
            // Locked themes (limitFlag not 0) are drawn at 0.3 alpha, so they look disabled before
            // the user taps them.
            if (item?.limitFlag == 0) {
                helper.setAlpha(R.id.container, 1f)
            } else {
                helper.setAlpha(R.id.container, 0.3f)
            }
            helper.setText(R.id.tvName, item?.name)
            // Visible only on the item that matches the group id passed in by the caller.
            helper.setVisible(R.id.unselectedImageView, selectedMottoGroupId == item?.themeGroupId)
        }
    }

    companion object {
        fun showActivity(activity: Activity, mottoGroupId: String?) {
            val intent = Intent(activity, BookChooseThemeActivity::class.java)
            intent.putExtra("mottoGroupId", mottoGroupId)
            // The picked theme comes back to the calling activity's onActivityResult with request
            // code 1102.
            activity.startActivityForResult(intent, 1102)
        }
    }
}
