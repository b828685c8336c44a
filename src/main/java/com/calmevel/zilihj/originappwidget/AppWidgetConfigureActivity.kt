/*
 * Configuration screen shown when a motto widget is placed. The user picks a motto book and, for
 * one special book, a display count. Each pick is written to PreferencesUtil at once under this
 * widget's ID. The confirm button then queues the widget data worker and returns the widget ID as
 * an OK result.
 */
package com.calmevel.zilihj.originappwidget

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.calmevel.zilihj.baseWidgetModule.bean.CollectRefreshFrequency
import com.calmevel.zilihj.baseWidgetModule.utils.PreferencesUtil
import com.calmevel.zilihj.originappwidget.bean.WidgetBookListBean
import com.calmevel.zilihj.originappwidget.databinding.AppWidgetActivityConfigureBinding
import com.calmevel.zilihj.originappwidget.viewModel.MottoWidgetViewModel

class AppWidgetConfigureActivity: AppCompatActivity() {

    private lateinit var binding: AppWidgetActivityConfigureBinding
    /**
     * The view model is built directly rather than through a ViewModelProvider, so it does not
     * survive a configuration change.
     */
    private val viewModel = MottoWidgetViewModel()

    private var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID
    private var selectedBookInfo: WidgetBookListBean? = null
    private var selectedFrequency: CollectRefreshFrequency? = null

    public override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        // The result starts as cancelled, so leaving the screen without confirming returns
        // RESULT_CANCELED to the launcher.
        setResult(RESULT_CANCELED)
        binding = AppWidgetActivityConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvMottoBook.setOnClickListener {
            showMottoBooksPopMenu()
        }

        binding.tvDisplayCount.setOnClickListener {
            showDisplayCountPopMenu()
        }

        // The worker is queued before the result is set, so the widget's first refresh is already
        // scheduled when the launcher adds it.
        binding.cvButton.setOnClickListener {
            try {
                val context = applicationContext
                OriginWidgetDataWorker.enqueue(context, appWidgetId, true)
            } catch (ex: Exception) { }

            val resultValue = Intent()
            // The launcher expects the same widget ID back in the result intent.
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            setResult(RESULT_OK, resultValue)
            finish()
        }

        intent.extras?.apply {
            appWidgetId = getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        }

        // Without a widget ID there is nowhere to save settings, so the screen closes while the
        // result is still cancelled.
        if( appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID ){
            finish()
            return
        }

        initListener()
    }

    private fun initListener(){
        // When the book list arrives, the book already saved for this widget is selected again, if
        // it is in the list.
        viewModel.mMottoBookIdsLD.observe(this){list ->
            list?.apply {
                val bookId = PreferencesUtil.MottoBookId[appWidgetId]
                if( bookId.isNotEmpty() ){
                    setSelectedBookInfo(firstOrNull { it.mottoBookId == bookId })
                }
            }
        }
        // Both callbacks are empty here; the observer above is what handles the loaded list.
        viewModel.getMottoBookIds({ }, { })
    }

    /**
     * The choice is saved at once, not when confirm is pressed. Only a book whose ID is "-1" shows
     * the display-count row; a null value hides it.
     */
    private fun setSelectedBookInfo(value: WidgetBookListBean?){
        value?.apply {
            PreferencesUtil.MottoBookId.set(appWidgetId, mottoBookId)
            binding.tvMottoBook.text = name
        }
        if( value?.mottoBookId == "-1") {
            binding.llDisplay.visibility = View.VISIBLE
        } else {
            binding.llDisplay.visibility = View.GONE
        }
        selectedBookInfo = value
    }

    private fun setSelectedFrequency(value: CollectRefreshFrequency?){
        value?.apply {
            PreferencesUtil.Frequency.set(appWidgetId, this)
            binding.tvDisplayCount.text = title
        }
        selectedFrequency = value
    }

    private fun showDisplayCountPopMenu(){
        val popup = PopupMenu(this, binding.tvDisplayCount)
        // Each item ID is the enum ordinal, so the click handler can index values() directly; for
        // example ordinal 2 maps back to values()[2].
        val menuViews = CollectRefreshFrequency.values().map { popup.menu.add(0, it.ordinal, 0, it.title) }

        popup.setOnMenuItemClickListener {
            val displayCount = CollectRefreshFrequency.values()[it.itemId]
            setSelectedFrequency(displayCount)
            true
        }
        popup.show()
    }

    @SuppressLint("RestrictedApi")
    private fun showMottoBooksPopMenu(){
        fun showMenuView(list: List<WidgetBookListBean>){
            val popup = PopupMenu(this, binding.tvMottoBook)
            popup.setForceShowIcon(true)

            // Each item ID is the list index, which the click handler uses to find the chosen
            // book.
            val menuViews = list.mapIndexed { index, bean -> popup.menu.add(0, index, 0, bean.name).setIcon(bean.getBookSourceType().icon) }

            popup.setOnMenuItemClickListener {
                setSelectedBookInfo(list[it.itemId])
                true
            }
            popup.show()
        }

        // A list the view model already holds is reused; an empty or null list triggers a new
        // fetch.
        val bookIds = viewModel.mMottoBookIdsLD.value
        if( bookIds.isNullOrEmpty() ){
            viewModel.getMottoBookIds({list->
                showMenuView(list)
            },{
                // The failure callback's value is shown as the toast text.
                Toast.makeText(this, it, Toast.LENGTH_LONG).show()
            })
        } else {
            showMenuView(bookIds)
        }
    }

}
