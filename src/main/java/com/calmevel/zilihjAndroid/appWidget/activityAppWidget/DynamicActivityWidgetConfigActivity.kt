/*
 * Configuration screen shown when a dynamic activity widget is placed; the user picks one item
 * from a list loaded through DynamicActivityWidgetViewModel and toggles a "clear" switch. Both
 * settings are stored per widget id in PreferencesUtil. On confirm it enqueues
 * DynamicActivityDataWorker and returns RESULT_OK. onCreate must read the widget id before
 * initListener runs, because every stored setting is keyed by that id.
 */
package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import com.calmevel.zilihj.originappwidget.bean.DynamicActivityBean
import com.calmevel.zilihjAndroid.appWidget.helper.PreferencesUtil
import com.calmevel.zilihjAndroid.appWidget.helper.ToastHelper
import com.calmevel.zilihjAndroid.appWidget.vm.DynamicActivityWidgetViewModel
import com.calmevel.zilihjAndroid.databinding.ActivityDynamicWidgetConfigBinding

/**
 * Abstract so that each widget size can supply its own kindId, which is passed both to the list
 * request and to the worker.
 */
abstract class DynamicActivityWidgetConfigActivity : AppCompatActivity() {
    /**
     * Stays INVALID_APPWIDGET_ID until onCreate reads the launch extras; onCreate finishes early
     * when it is still invalid.
     */
    private var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID
    /**
     * Null until the user picks an item or a stored choice is restored; the confirm button refuses
     * to finish while it is null.
     */
    private var selectActivityInfo: DynamicActivityBean? = null
    private val viewModel = DynamicActivityWidgetViewModel()
    private lateinit var binding: ActivityDynamicWidgetConfigBinding
    abstract var kindId: String

    private fun initListener() {
        // Restores an earlier choice: the id stored for this widget is looked up by recordId in
        // each list the view model posts. When nothing matches, find returns null and the current
        // selection is cleared.
        viewModel.mActivityListLD.observe(this) { activityList ->
            activityList?.let {
                val activityId = PreferencesUtil.getActivityId(this, appWidgetId)
                if (activityId.isNotEmpty()) {
                    setSelectActivityInfo(it.find { item -> item.recordId == activityId })
                }
            }
        }
        // Both callbacks are empty here, so only the observer above reacts to this load.
        viewModel.getActivityList(kindId, {}, {})
        binding.llSwitchContent.setOnClickListener {
            showMottoBooksPopMenu()
        }

        // The switch writes the per-widget clear flag on every toggle, not on confirm;
        // DynamicWidgetProvider reads it to pick a transparent mask instead of the background
        // image.
        binding.switchView.isChecked = PreferencesUtil.getActivityClear(this, appWidgetId)
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            PreferencesUtil.setActivityClear(this, appWidgetId, isChecked)
        }
        binding.cvButton.setOnClickListener {
            val selectActivity = selectActivityInfo
            if (selectActivity != null) {
                try {
                    // Passes true as the last argument, the same value that
                    // DynamicWidgetProvider.onUpdate passes.
                    DynamicActivityDataWorker.enqueue(applicationContext, appWidgetId,kindId, true)
                } catch (e: Exception) {
                }
                val resultValue = Intent()
                // The result must carry the same widget id so the host keeps the widget it asked
                // to configure.
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                setResult(RESULT_OK, resultValue)
                finish()
            } else {
                ToastHelper.showFailure(this, "请选择内容")
            }
        }
    }

    /**
     * Persists the recordId only when it is non-null and updates the label only for a non-null
     * item, yet the field is always overwritten, so null clears the selection.
     */
    private fun setSelectActivityInfo(value: DynamicActivityBean?) {
        value?.let {
            val id = it.recordId
            id?.let { recordId ->
                PreferencesUtil.setActivityId(this, appWidgetId, recordId)
            }
            binding.tvSelectItem.text = value.name
        }
        selectActivityInfo = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, so that pressing back or any early finish cancels placement of the widget.
        setResult(RESULT_CANCELED)

        binding = ActivityDynamicWidgetConfigBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appWidgetId = intent.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        initListener()
    }

    /**
     * Reuses the list that is already loaded when it has items; otherwise it fetches again and
     * opens the menu, or shows a failure toast when the result is empty or the request fails.
     */
    private fun showMottoBooksPopMenu() {
        val value = viewModel.mActivityListLD.value
        if (value.isNullOrEmpty()) {
            viewModel.getActivityList(kindId, {
                if (it.isNotEmpty()) {
                    showMenuView(it)
                } else {
                    ToastHelper.showFailure(this, "暂无数据，请稍后重试")
                }
            }, {
                ToastHelper.showFailure(this, it)
            })
        } else {
            showMenuView(value)
        }
    }

    private fun showMenuView(list: List<DynamicActivityBean>) {
        val view = binding.tvSelectItem
        val popupMenu = PopupMenu(this, view)
        // Menu item id is the index into the list
        list.forEachIndexed { index, info ->
            popupMenu.menu.add(Menu.NONE, index, Menu.NONE, info.name)
        }
        // The item id is the list index, so list[item.itemId] maps a click back to its item; for
        // example, the third entry has id 2.
        popupMenu.setOnMenuItemClickListener { item ->
            setSelectActivityInfo(list[item.itemId])
            true
        }
        popupMenu.show()
    }
}
