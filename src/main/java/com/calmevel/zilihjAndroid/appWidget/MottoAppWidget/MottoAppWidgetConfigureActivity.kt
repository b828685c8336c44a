/*
 * Lets the user set up one motto widget instance before the host places it. The widget id comes
 * from the launching intent, a book and a refresh frequency are picked from popup menus, and each
 * pick is written to PreferencesUtil under that id at once. The book list comes from
 * MottoWidgetViewModel, either through its LiveData or through a fetch callback. Confirming
 * schedules a data worker for the widget and returns the id with RESULT_OK, while leaving earlier
 * keeps RESULT_CANCELED.
 */
package com.calmevel.zilihjAndroid.appWidget.MottoAppWidget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.calmevel.zilihjAndroid.appWidget.bean.WidgetBookListBean
import com.calmevel.zilihjAndroid.appWidget.helper.CollectRefreshFrequency
import com.calmevel.zilihjAndroid.appWidget.helper.PreferencesUtil
import com.calmevel.zilihjAndroid.appWidget.helper.getMottoWidgetKindId
import com.calmevel.zilihjAndroid.appWidget.vm.MottoWidgetViewModel
import com.calmevel.zilihjAndroid.databinding.MottoAppWidgetConfigureBinding

/**
 * The configuration screen for the motto AppWidget.
 */
class MottoAppWidgetConfigureActivity : AppCompatActivity() {

    /**
     * Host-assigned id of the widget being configured; every preference read and write and the
     * returned result are keyed by it, and it stays INVALID when the intent carries none.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    private lateinit var binding: MottoAppWidgetConfigureBinding

    /**
     * Built as a plain field, so a recreated activity gets a new view model and fetches the book
     * list again.
     */
    private val viewModel = MottoWidgetViewModel()

    /**
     * Last book chosen on this screen, set together with the value saved in preferences.
     */
    private var selectedBookInfo: WidgetBookListBean? = null

    private var selectedFrequency: CollectRefreshFrequency? = null

    private fun initListener(){
        // Restores the earlier book choice: each time the list arrives, the id saved for this
        // widget is matched against it by mottoBookId.
        viewModel.mMottoBookIdsLD.observe(this@MottoAppWidgetConfigureActivity) {
            it?.let { list ->
                val bookId = PreferencesUtil.getMottoBookId(this@MottoAppWidgetConfigureActivity, appWidgetId)
                // With no saved id nothing is preselected; a saved id missing from the list yields
                // null, which hides the custom hint and clears selectedBookInfo but keeps the
                // current text.
                if(bookId.isNotEmpty()){
                    setSelectedBookInfo(list.firstOrNull { it.mottoBookId == bookId })
                }
            }

        }
        // Starts the fetch with no-op callbacks, so the preselection above depends on the observed
        // LiveData receiving the list.
        viewModel.getMottoBookIds({ }, {})
    }



    /**
     * A non-null pick is saved immediately under appWidgetId, so it stays stored even if the user
     * backs out without confirming.
     */
    private fun setSelectedBookInfo(bookInfo: WidgetBookListBean?) {
        if (bookInfo != null) {
            PreferencesUtil.setMottoBookId(this@MottoAppWidgetConfigureActivity, appWidgetId, bookInfo.mottoBookId)
            binding.mottoBookText.text = bookInfo.getName()
        }
        // Only a book whose id is "-1" shows the custom-book hint; null or any other id hides it.
        if (bookInfo?.mottoBookId == "-1") {
            binding.customBookHint.visibility = View.VISIBLE
        } else {
            binding.customBookHint.visibility = View.GONE
        }
        selectedBookInfo = bookInfo
    }

    private fun setSelectedFrequency(frequency: CollectRefreshFrequency?) {
        if (frequency != null) {
            PreferencesUtil.setFrequency(this@MottoAppWidgetConfigureActivity, appWidgetId, frequency.value)
            binding.frequencyText.text = frequency.getTitle()
        }
        selectedFrequency = frequency
    }

    private fun showDisplayCountPopMenu() {
        val menu = PopupMenu(this@MottoAppWidgetConfigureActivity, binding.frequencyText)
        // Each item id is the enum ordinal; for example, the third constant gets id 2, which the
        // click handler turns back into values()[2].
        val operateList = CollectRefreshFrequency.values()
        val menuList: List<MenuItem> =
            operateList.map {
                val menuItem = menu.menu.add(
                    Menu.NONE, it.ordinal, Menu.NONE, it.getTitle()
                )
                return@map menuItem
            }
        menu.setOnMenuItemClickListener {
            setSelectedFrequency(CollectRefreshFrequency.values()[it.itemId])
            true
        }
        menu.show()
    }

    /**
     * Reuses the cached list when it has entries; otherwise it fetches, and the menu opens only
     * from the success callback once the fetch returns.
     */
    private fun showMottoBooksPopMenu() {
        val list = viewModel.mMottoBookIdsLD.value
        if (list.isNullOrEmpty()) {
            viewModel.getMottoBookIds({
                showMenuView(it)
            }, {})
        } else {
            showMenuView(list)
        }

    }

    /**
     * Item ids are list positions, and the click handler indexes the same captured list, so a
     * picked id maps to the entry that was shown.
     */
    private fun showMenuView(list: List<WidgetBookListBean>) {
        val menu = PopupMenu(this@MottoAppWidgetConfigureActivity, binding.mottoBookText)
        val menuList: List<MenuItem> =
            list.mapIndexed { index, widgetBookListBean ->
                val menuItem = menu.menu.add(
                    Menu.NONE, index, Menu.NONE, widgetBookListBean.getName()
                )
                return@mapIndexed menuItem
            }
        menu.setOnMenuItemClickListener {
            setSelectedBookInfo(list[it.itemId])
            true
        }
        menu.show()
    }

    /**
     * Listeners are attached before appWidgetId is read from the intent; this works because clicks
     * are handled only after onCreate returns.
     */
    public override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)

        // Set the result to CANCELED.  This will cause the widget host to cancel
        // out of the widget placement if the user presses the back button.
        setResult(RESULT_CANCELED)

        binding = MottoAppWidgetConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.mottoBookText.setOnClickListener {
            showMottoBooksPopMenu()
        }
        binding.frequencyText.setOnClickListener {
            showDisplayCountPopMenu()
        }
        binding.confirmButton.setOnClickListener {
            // Round-trips the id through GlanceId to find the widget kind, then queues
            // WidgetGlanceDataWorker with a loading state; any exception here is dropped, so
            // confirming still returns RESULT_OK.
            try {
                // 获取当前的AppWidgetManager实例
                val glanceAppWidgetManager = GlanceAppWidgetManager(applicationContext)
                // 获取GlanceId
                val glanceId = glanceAppWidgetManager.getGlanceIdBy(appWidgetId)
                // 获取AppWidgetId
                val awId = glanceAppWidgetManager.getAppWidgetId(glanceId)
                // 获取WidgetKind ID
                val widgetKindId = getMottoWidgetKindId(applicationContext, awId)
                // 启用Worker进行数据更新
                WidgetGlanceDataWorker.enqueue(
                    context = applicationContext,
                    glanceId = glanceId,
                    initWidgetKindId = widgetKindId,
                    showLoading = true
                )


            } catch (e: Exception) {
                // 忽略错误
            }


            // The host expects the widget id back in the result intent with RESULT_OK to keep the
            // placed widget.
            val resultValue = Intent()
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            setResult(RESULT_OK, resultValue)
            finish()
        }

        // Find the widget id from the intent.
        val intent = intent
        val extras = intent.extras
        // Without extras the id keeps its INVALID default, and the check below closes the screen.
        if (extras != null) {
            appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }

        // If this activity was started with an intent without an app widget ID, finish with an error.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }

        // Reached only with a valid id, so the observer reads the preferences of a real widget.
        initListener()


    }
}
