/*
 * A WorkManager coroutine worker that refreshes one home-screen widget. It reads the widget id
 * from its input data, builds a fetch request from stored preferences, and loads the motto detail
 * through the view model. It then downloads that detail's images through Glide and pushes a
 * WidgetDataStatus to OriginUpdateRemoteViewHandler. Each exit path sets a widget state before
 * returning: content, error and guide states end in success, while fetch failures return retry.
 * The companion schedules a 30-minute periodic job per widget, tagged with the widget id so cancel
 * can find it.
 */
package com.calmevel.zilihj.originappwidget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.calmevel.zilihj.baseAppModule.UserDao
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihj.baseWidgetModule.bean.WidgetDataStatus
import com.calmevel.zilihj.baseWidgetModule.utils.GlideUtils
import com.calmevel.zilihj.baseWidgetModule.utils.PreferencesUtil
import com.calmevel.zilihj.originappwidget.helper.FetchMottoType
import com.calmevel.zilihj.originappwidget.helper.MiWidgetHelper
import com.calmevel.zilihj.originappwidget.helper.checkImagePaths
import com.calmevel.zilihj.originappwidget.viewModel.MottoWidgetViewModel
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class OriginWidgetDataWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Each worker run gets its own view model instance, used only for getMottoDetail.
     */
    private val viewModel = MottoWidgetViewModel()
    /**
     * Supplies the notification WorkManager shows if it runs this work in the foreground; the id
     * is fixed at 1 for every widget.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = createNotification()
        return ForegroundInfo(1, notification)
    }

    /**
     * Starts the list images, the cover and the date image at once. Each success stores its cached
     * path on the bean and calls checkImages, so finish fires only after checkImagePaths passes.
     * Finish can fire more than once, and any single failure calls failure.
     */
    private fun downloadImages(
        context: Context,
        bean: MottoDetailBean,
        finish: () -> Unit,
        failure: () -> Unit
    ) {
        // A null themeInfo calls failure, so the suspending wrapper resumes with false.
        val themeInfo = bean.themeInfo ?: return failure()
        // A null currImageList skips this loop, leaving only the cover and date downloads.
        themeInfo.currImageList?.forEach {
            GlideUtils.downloadImage(
                context,
                it.resizeSrc,
                success = { path ->
                    it.cacheImagePath = path
                    checkImages(bean = bean, finish)
                },
                failure = failure
            )
        }
        GlideUtils.downloadImage(
            context,
            themeInfo.coverImage,
            {
                themeInfo.coverImageCache = it
                checkImages(bean = bean, finish)
            },
            failure = failure
        )
        GlideUtils.downloadImage(
            context,
            themeInfo.date?.getDateImageUrl(),
            {
                themeInfo.date?.cacheImagePath = it
                checkImages(bean = bean, finish)
            },
            failure = failure
        )
    }

    /**
     * Turns the callback download into a Boolean: true when all images are cached, false on the
     * first failure. Callbacks after the first resume are ignored.
     */
    private suspend fun downloadImages(context: Context, bean: MottoDetailBean): Boolean =
        suspendCancellableCoroutine<Boolean> {
            downloadImages(
                context,
                bean,
                finish = {
                    if (it.isActive) it.resume(true)
                },
                failure = {
                    if (it.isActive) it.resume(false)
                })
        }

    private fun createNotification(): Notification {
        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(context, CHANNEL_ID)

        val channel =
            NotificationChannel(NOTIFICATION_CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
        // The channel is created on every call, before the notification that uses it is built.
        channel.let {
            it.setShowBadge(false)
            manager.createNotificationChannel(it)
        }
       // setChannelId replaces the id given to the builder, so the notification goes to the
       // NOTIFICATION_CHANNEL_ID channel created above.
       return builder
            .setChannelId(NOTIFICATION_CHANNEL_ID)
            .setContentTitle("My Notification")
            .setContentText("This is a foreground notification")
            .build()
    }

    /**
     * Download callbacks that arrive while some paths are still unset do nothing here.
     */
    private fun checkImages(bean: MottoDetailBean, function: () -> Unit) {

        if (bean.checkImagePaths()) {
            function()
        }
    }

    /**
     * Returns success rather than failure, so the error message stays on the widget and the
     * periodic schedule keeps running.
     */
    private suspend fun resultError(msg: String, appWidgetId: Int): Result {
        updateAppWidgetState(WidgetDataStatus.Unavailable(msg), appWidgetId)
        return Result.success()
    }


    private suspend fun resultGuide(appWidgetId: Int): Result {
        updateAppWidgetState(WidgetDataStatus.Guide, appWidgetId = appWidgetId)

        return Result.success()
    }

    /**
     * Shows the loading state and lets WorkManager rerun the work using the linear 10-second
     * backoff set in enqueue.
     */
    private suspend fun resultRetry(appWidgetId: Int): Result {
        updateAppWidgetState(WidgetDataStatus.Loading, appWidgetId)
        return Result.retry()
    }

    private fun updateAppWidgetState(info: WidgetDataStatus, appWidgetId: Int) {
        // If rendering throws, the catch makes one attempt to show the exception text as
        // Unavailable. When the exception has no message, the widget is left unchanged.
        try {
            OriginUpdateRemoteViewHandler.updateOriginAppWidget(context, appWidgetId, info)
        } catch (e: Exception) {
            e.localizedMessage?.let {
                OriginUpdateRemoteViewHandler.updateOriginAppWidget(
                    context,
                    appWidgetId,
                    WidgetDataStatus.Unavailable(e.localizedMessage ?: "" ?: it)
                )
            }
            e.message?.let { Log.d("OriginWidgetDataWorker", e.message ?: it) }
        }
    }

    override suspend fun doWork(): Result {
        // A missing id reads as 0, which sends the run to the guide state below.
        val appWidgetId = inputData.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        val type = MiWidgetHelper.getMottoWidgetKindId(context, appWidgetId)
        val bookId = PreferencesUtil.MottoBookId.get(appWidgetId)
        val default = "组件错误，请尝试重新添加"
        return try {
            if (appWidgetId == 0) return resultGuide(appWidgetId = appWidgetId)
            if (!UserDao.isAgreePrivacyAgreement()) {
                return resultError("请先开启字里行间同意用户协议", appWidgetId = appWidgetId)
            }
            // A bookId of "-1" selects collected mottos at the stored frequency. A non-empty id
            // such as "12" becomes BOOK(type, "12"). An empty id shows the guide.
            val param = if (bookId == "-1") {
                val frequency = PreferencesUtil.Frequency.get(appWidgetId)
                FetchMottoType.COLLECT(type, frequency = frequency)
            } else bookId.takeIf { it.isNotEmpty() }?.let { FetchMottoType.BOOK(type, it) } ?: run {
                return resultGuide(appWidgetId = appWidgetId)
            }
            // Loading is shown before the network call, so the widget does not keep old content
            // while the request runs.
            updateAppWidgetState(WidgetDataStatus.Loading, appWidgetId = appWidgetId)
            val result = viewModel.getMottoDetail(param)
            // A null response or a non-2xx status both count as temporary and trigger a retry.
            if (result?.isSuccessful != true) return resultRetry(appWidgetId = appWidgetId)
            val code = result.body()?.code
            val msg = result.body()?.desc
            val data = result.body()?.data
            // With no first item, a server desc other than "ok" is shown as the error. A null data
            // list shows the no-data message, and any other case retries. An empty list makes
            // first() throw, which the catch below handles.
            val resultBean = data?.first() ?: return run {
                if (!msg.isNullOrEmpty() && msg != "ok") {
                    resultError(msg, appWidgetId = appWidgetId)
                } else if (data == null) {
                    resultError("暂无数据", appWidgetId = appWidgetId)
                } else {
                    resultRetry(appWidgetId = appWidgetId)
                }
            }
            // Image failures show the fixed error message and are not retried.
            if (!downloadImages(context, resultBean)) {
                return resultError(default, appWidgetId = appWidgetId)
            }
            updateAppWidgetState(
                WidgetDataStatus.Available(resultBean),
                appWidgetId = appWidgetId
            )
            Result.success()
        } catch (e: Exception) {
            // runAttemptCount is 0 on the first run, so the error state replaces retrying from the
            // eleventh run on.
            if (runAttemptCount >= 10) resultError(e.message ?: default, appWidgetId = appWidgetId)
            else resultRetry(appWidgetId = appWidgetId)
        }
    }

    companion object {
        // Unique Work Name
        private val uniqueWorkName = OriginWidgetDataWorker::class.java.simpleName

        // 前台服务通知ID
        const val NOTIFICATION_CHANNEL_ID = "WidgetNotification5"
        const val CHANNEL_ID = "WidgetNotificationId5"
        const val CHANNEL_NAME = "小组件通知通道"

        // 是否强制刷新
        const val KEY_FORCE = "force"

        /**
         * Only the periodic request carries this tag, so the one-time request from enqueue is left
         * scheduled.
         */
        fun cancel(context: Context, appWidgetId: Int) {
            WorkManager.getInstance(context).cancelAllWorkByTag(appWidgetId.toString())
        }

        fun enqueue(context: Context, widgetId: Int, force: Boolean = false) {
            val workManager = WorkManager.getInstance(context)
            // The period is 60000 × 30 = 1,800,000 ms, which is 30 minutes.
            val builder = PeriodicWorkRequest.Builder(
                OriginWidgetDataWorker::class.java,
                // 请求数据间隔时间
                60000L * 30,
                TimeUnit.MILLISECONDS
            ).apply {
                addTag(widgetId.toString())
                setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    Duration.ofSeconds(10)
                )
                setInputData(
                    Data.Builder()
                        .putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                        .putBoolean(KEY_FORCE, force)
                        .build()
                )
            }
            // With force, any existing schedule for this widget is replaced and restarted. Without
            // it, an existing job is kept unchanged.
            workManager.enqueueUniquePeriodicWork(
                uniqueWorkName + widgetId,
                if (force) ExistingPeriodicWorkPolicy.REPLACE else ExistingPeriodicWorkPolicy.KEEP,
                builder.build()
            )
            // The one-time request uses a single shared name with KEEP, so only the first enqueue
            // creates it. It has no input data, so if it ran, doWork would read id 0 and take the
            // guide path.
            val workaroundWork = OneTimeWorkRequest.Builder(OriginWidgetDataWorker::class.java)
                .setInitialDelay(365, TimeUnit.DAYS)
                .build()
            workManager.enqueueUniqueWork(
                "$uniqueWorkName-workaround",
                ExistingWorkPolicy.KEEP,
                workaroundWork
            )
        }
    }
}
