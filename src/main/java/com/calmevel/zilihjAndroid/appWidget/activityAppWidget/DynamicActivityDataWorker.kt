/*
 * Loads one home-screen widget's activity detail in the background and pushes the outcome into
 * that widget's remote view. The companion's enqueue schedules one unique, widget-tagged request
 * per widget id, and cancel drops requests by that tag. doWork reads the inputs and stored
 * preferences, calls the view model, downloads images and then hands Loading, Unavailable or
 * Available to DynamicWidgetProvider.updateRemoteView. Messages from the server end the work as a
 * success showing Unavailable, while other failures return retry and show Loading.
 */
package com.calmevel.zilihjAndroid.appWidget.activityAppWidget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.calmevel.zilihj.baseWidgetModule.utils.GlideUtils
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.appWidget.helper.PreferencesUtil
import com.calmevel.zilihjAndroid.appWidget.vm.DynamicActivityWidgetViewModel
import java.time.Duration
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class DynamicActivityDataWorker(
    val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {
    /**
     * A fresh view model is built for each worker instance, so no state carries over between runs.
     */
    private val viewModel = DynamicActivityWidgetViewModel()

    companion object {
        const val NOTIFICATION_CHANNEL_ID = "WidgetNotification"
        const val CHANNEL_NAME = "小组件通知通道"
        const val CHANNEL_ID = "WidgetNotificationId"
        // Widget ids are appended to this name, so each widget gets its own unique-work queue; for
        // example, widget 42 becomes "DynamicActivityDataWorker42".
        private val uniqueWorkName = DynamicActivityDataWorker::class.java.simpleName

        fun enqueue(context: Context, appWidgetId: Int, kind: String, force: Boolean = false) {
            val manager = WorkManager.getInstance(context)
            val requestBuilder = OneTimeWorkRequestBuilder<DynamicActivityDataWorker>()
            // The tag is the bare widget id, which is what cancel matches on.
            requestBuilder.addTag(appWidgetId.toString())
            // When the expedited quota is used up, the request runs as ordinary work instead of
            // being dropped.
            requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

            val data = Data.Builder()
                .putInt("appWidgetId", appWidgetId)
                .putBoolean("force", force)
                .putString("kindId", kind)
                .build()
            requestBuilder.setInputData(data)

            // REPLACE cancels any pending or running request for this widget. KEEP leaves an
            // existing one in place and discards the new request.
            val existingWorkPolicy = when (force) {
                true -> ExistingWorkPolicy.REPLACE
                false -> ExistingWorkPolicy.KEEP
            }
            manager.enqueueUniqueWork(
                "$uniqueWorkName$appWidgetId",
                existingWorkPolicy,
                requestBuilder.build()
            )

            // Keeps a dummy request with a one-year initial delay enqueued (KEEP) next to the real work.
            val awkwardRequest =
                OneTimeWorkRequestBuilder<DynamicActivityDataWorker>().setInitialDelay(
                    Duration.ofDays(365)
                ).build()
            // This request has no tag and one shared name, so cancel never removes it and later
            // calls keep the first one.
            manager.enqueueUniqueWork(
                "$uniqueWorkName-workaround", ExistingWorkPolicy.KEEP, awkwardRequest
            )
        }

        fun cancel(context: Context, appWidgetId: Int) {
            val manager = WorkManager.getInstance(context)
            manager.cancelAllWorkByTag(appWidgetId.toString())
        }
    }

    /**
     * A fixed notification id of 1 is shared by every widget's worker.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return ForegroundInfo(1, createNotification())
    }

    /**
     * The channel is registered on every call, before the notification is built.
     */
    private fun createNotification(): Notification {
        val service =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(context, CHANNEL_ID).apply {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setShowBadge(false)
            }
            service.createNotificationChannel(channel)
            // This replaces CHANNEL_ID, which was passed to the builder, so the notification goes
            // to the channel created just above.
            setChannelId(NOTIFICATION_CHANNEL_ID)
        }
        return builder.setSmallIcon(R.mipmap.zl_logo_no_bg).setContentTitle("My Notification")
            .setContentText("This is a foreground notification").build()
    }

    /**
     * Turns Glide's callbacks into a suspend call. A null uri and a failed download both resume
     * with an empty string.
     */
    private suspend fun downloadImage(url: String): String = suspendCancellableCoroutine { co ->
        GlideUtils.downloadImage(context, url, { uri ->
            co.resume(uri.orEmpty())
        }, {
            co.resume("")
        }
        )
    }

    /**
     * Success is returned so WorkManager does not run this request again, and the widget keeps
     * showing the message.
     */
    private suspend fun resultError(msg: String, appWidgetId: Int, kindId: String): Result {
        updateAppWidgetState(ActivityInfo.Unavailable(msg), appWidgetId, kindId)
        return Result.success()
    }

    /**
     * The widget shows Loading while WorkManager reschedules the request with its backoff.
     */
    private suspend fun resultRetry(appWidgetId: Int, kindId: String): Result {
        updateAppWidgetState(ActivityInfo.Loading, appWidgetId, kindId)
        return Result.retry()
    }

    private suspend fun updateAppWidgetState(
        info: ActivityInfo,
        appWidgetId: Int,
        kindId: String,
    ) {
        DynamicWidgetProvider.updateRemoteView(context, appWidgetId, kindId, info)
    }

    override suspend fun doWork(): Result {
        // A missing id reads as 0, which the first check inside the try rejects.
        val appWidgetId = inputData.getInt("appWidgetId", 0)
        val kindId = inputData.getString("kindId") ?: "2001"
        // These preference reads sit outside the try, so the catch below does not cover them.
        val dynamicActId = PreferencesUtil.getActivityId(context, appWidgetId)
        val clearBackground = PreferencesUtil.getActivityClear(context, appWidgetId)
        try {
            if (appWidgetId == 0) {
                return resultError("无效的组件 ID", appWidgetId, kindId)
            }

            if (dynamicActId.isEmpty()) {
                return resultError("请选择展示内容", appWidgetId, kindId)
            }

            val response = viewModel.getActivityDetail(kindId, dynamicActId)
            // If the HTTP call fails and has a message, that message is shown. A null response
            // retries.
            if (response == null || !response.isSuccessful) {
                return response?.message()?.let {
                    resultError(it, appWidgetId, kindId)
                } ?: resultRetry(appWidgetId, kindId)
            }
            val code = response.body()?.code
            val desc = response.body()?.desc
            val result = response.body()?.data
            // Example: with code 0, null data and a desc of "ok", the worker retries. With code 5
            // and a desc of "expired", it shows "expired".
            if (code != 0 || result == null) {
                return if (!desc.isNullOrEmpty() && desc != "ok") {
                    resultError(desc, appWidgetId, kindId)
                } else {
                    resultRetry(appWidgetId, kindId)
                }
            }

            // The remote path is replaced by the local file uri, or by an empty string if the
            // download failed.
            val imageFileUri = downloadImage(result.imagePath.orEmpty())
            result.imagePath = imageFileUri
            // When the background is cleared, bgImagePath keeps its remote value and is not
            // downloaded.
            if (!clearBackground) {
                result.bgImagePath?.takeIf { it.isNotEmpty() }?.let {
                    result.bgImagePath = downloadImage(it)
                }
            }
            // 更新组件界面 UI, 展示最终成功的结果
            updateAppWidgetState(ActivityInfo.Available(result), appWidgetId, kindId)

            return Result.success()
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so the eleventh run (count 10) shows the error instead
            // of retrying.
            return if (runAttemptCount >= 10) {
                resultError(e.message ?: "组件错误，请尝试重新添加", appWidgetId, kindId)
            } else {
                resultRetry(appWidgetId, kindId)
            }
        }
    }
}
