/*
 * Collects game-display events from lists and uploads them in batches. Events are buffered in a
 * list, and every 10 seconds, or when onFront or onBack is called, the buffer is grouped by source
 * code, sent through CommonRepo with one call per code, and then cleared. All buffer access is
 * posted to the main-thread handler, so the timer thread never touches the lists directly.
 * HomeList entries are deduplicated for the life of the singleton.
 */
package com.calmevel.zilihjAndroid.common.utils

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.calmevel.zilihjAndroid.common.crepo.CommonRepo
import java.util.Timer
import java.util.TimerTask

/**
 * 埋点统计：游戏列表展示
 * */
class DisplayStatisticsManager private constructor() {

    private val commonRepo by lazy {
        CommonRepo()
    }

    private var time = Timer()

    private var cacheIds = arrayListOf<DisplaySourcesType>()
    /**
     * Holds every HomeList already recorded and is never cleared, so a given index and gameId pair
     * is counted at most once per process.
     */
    private val uploadedIds = arrayListOf<DisplaySourcesType.HomeList>()

    companion object {
        val shared by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DisplayStatisticsManager() }

        fun addItem(data: DisplaySourcesType) {
            shared.addItem(data)
        }
    }

    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun addItem(type: DisplaySourcesType) {
        mHandler.post {
            if (type is DisplaySourcesType.HomeList) {
                if (uploadedIds.contains(type)) {
                    return@post
                }
                cacheIds.removeAll { it is DisplaySourcesType.HomeList && it == type }
                cacheIds.add(type)
                uploadedIds.add(type)
            } else {
                cacheIds.add(type)
            }
        }
    }

    init {
        addTimer()
    }

    private fun addTimer() {
        // Cancelling first lets onFront restart the schedule without leaving a second timer
        // running; a cancelled Timer cannot be reused, hence the new instance.
        time.cancel()
        time = Timer()
        time.schedule(object : TimerTask() {
            override fun run() {
                postToService()
            }
        }, 10000, 10000)
    }


    private fun postToService() {
        mHandler.post {
            val resultList = mutableMapOf<Int, MutableList<String>>()
            for (item in cacheIds) {
                if (item.gameId != null) {
                    // For example, cached HomeList(g1), HomeList(g2) and HomeListLaunchGame(g1)
                    // yield {2000: [g1, g2], 2002: [g1]}, which is sent as two calls.
                    val gameIds: MutableList<String> = resultList[item.code()] ?: mutableListOf()
                    gameIds.add(item.gameId)
                    resultList[item.code()] = gameIds
                }
            }

            for (element in resultList) {
                commonRepo.developerDisplayStatistics(element.key, element.value)
            }
            cacheIds.clear()
        }
    }

    /**
     * 通过 RecycleItemDisplayHelper 监听列表项展示
     * */
    fun addRecycleViewListener(view: RecyclerView, handler: (position: Int) -> DisplaySourcesType?) {
        RecycleItemDisplayHelper().apply {
            setOnScrollStatusListener(object : RecycleItemDisplayHelper.OnScrollStatusListener {
                override fun onSelectEnterPosition(position: Int) {
                    handler.invoke(position)?.let { addItem(it) }
                }

                override fun onSelectExitPosition(position: Int) {

                }
            })
            setRecyclerScrollListener(view)
        }
    }

    /**
     * Activity 在前台
     * **/
    fun onFront() {
        addTimer()
        postToService()
    }

    /**
     * Activity 在后台
     * **/
    fun onBack() {
        postToService()
    }
}
