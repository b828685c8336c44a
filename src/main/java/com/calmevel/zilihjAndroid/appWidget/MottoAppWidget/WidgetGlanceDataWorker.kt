/*
 * Refreshes one motto home-screen widget in the background: it reads the widget id and kind from
 * its input data, fetches a motto through the view model, caches the cover and picture images
 * through Coil, and writes the outcome into the widget's Glance state before redrawing it. The
 * companion's enqueue schedules one unique job per GlanceId, and cancel stops it by the same id.
 * Every outcome goes through updateAppWidgetState: success stores Available, retryable failures
 * store Loading and ask WorkManager to retry, and final failures store Unavailable with a message.
 */
package com.calmevel.zilihjAndroid.appWidget.MottoAppWidget

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.blankj.utilcode.util.AppUtils
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.appWidget.helper.FetchMottoType
import com.calmevel.zilihjAndroid.appWidget.helper.MottoWidgetFamily
import com.calmevel.zilihjAndroid.appWidget.helper.PreferencesUtil
import com.calmevel.zilihjAndroid.appWidget.helper.getMottoWidgetFamily
import com.calmevel.zilihjAndroid.appWidget.vm.MottoWidgetViewModel
import com.calmevel.zilihjAndroid.home.bean.MottoDetailBean

class WidgetGlanceDataWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    private val viewModel = MottoWidgetViewModel()
    private val appWidgetManager = GlanceAppWidgetManager(context)
    override suspend fun doWork(): Result {
        // A missing id reads as 0, and the try block turns that into a retry before any network
        // call.
        val appWidgetId = inputData.getInt("glanceId", 0)
        val kindId = inputData.getString("kindId") ?: "2001"
        val bookId = PreferencesUtil.getMottoBookId(context, appWidgetId)
        val glanceId: GlanceId = appWidgetManager.getGlanceIdBy(appWidgetId)
        try {
            if (appWidgetId == 0) return Result.retry()
            // A stored book id of "-1" selects the collected-mottos request, which also carries
            // the widget's saved frequency; any other id requests that book.
            val type = if (bookId == "-1") FetchMottoType.COLLECT(
                kindId,
                PreferencesUtil.getFrequency(context, appWidgetId)
            )
            else FetchMottoType.BOOK(kindId, bookId)
            val response = viewModel.getMottoDetail(type)
            // A null response or a non-2xx HTTP status is treated as temporary: the widget shows
            // Loading and the job is retried.
            if (response?.isSuccessful != true) return resultRetry(glanceId, appWidgetId)
            val code = response.body()?.code
            val errorMessage = response.body()?.desc
            val mottoDetails = response.body()?.data as List<MottoDetailBean>?
            val mottoData = mottoDetails?.first()
            if (code != 0 || mottoData == null) {
                // An empty description or "ok" gives the user nothing useful to read, so the job
                // retries; any other text is shown as the widget's error message.
                return if (errorMessage.isNullOrEmpty() || errorMessage == "ok") resultRetry(
                    glanceId,
                    appWidgetId
                )
                else resultError(errorMessage, glanceId, appWidgetId)
            }
            val themeInfo = mottoData.themeInfo
            val image = themeInfo?.coverImage
            // Holds a content URI string for the cached cover, or "" when there is no image or
            // loading fails.
            val cachePath: String? = getImageCache(image, true)
            val mottoPictures = (themeInfo?.currImageList) ?: emptyList()
            for (item in mottoPictures) {
                if (item.cacheImagePath.isNullOrEmpty()) {
                    item.cacheImagePath = getImageCache(
                        item.src + if (item.src.contains("?")) "&x-oss-process=image/resize,w_800" else "?x-oss-process=image/resize,w_800",
                        true
                    )
                }
            }
            val dataItem = themeInfo?.date
            // The date image is cached only when it has no path yet and the theme has at least one
            // current picture.
            if (dataItem?.cacheImagePath.isNullOrEmpty() && dataItem != null && !themeInfo?.currImageList.isNullOrEmpty()) {
                dataItem.cacheImagePath = getImageCache(dataItem.dateImageUrl, false)
            }

            // Only this path stores Available; the pictures and date item were updated in place
            // inside mottoData, so they are saved with it.
            updateAppWidgetState(
                MottoInfo.Available(
                    mottoData,
                    cachePath
                ), glanceId, appWidgetId
            )
            return Result.success()
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so runs 0 to 9 retry, and from the eleventh run the
            // exception message is shown instead.
            if (runAttemptCount < 10) return resultRetry(glanceId, appWidgetId)
            val error = e.message ?: "组件错误，请尝试重新添加"
            return resultError(error, glanceId, appWidgetId)
        }
    }

    /**
     * WorkManager asks expedited work for foreground info on Android versions before 12; the
     * notification uses id 1.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notification = createNotification()
        return ForegroundInfo(1, notification)
    }

    private fun createNotification(): Notification {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The builder starts on one channel id, and on API 26+ it is switched to the channel
        // created below.
        val builder = NotificationCompat.Builder(context, "WidgetNotificationId")

        // 针对 API 26 及以上版本的通知通道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.setShowBadge(false)
            // Creating a channel that already exists does not duplicate it, so calling this on
            // every run is harmless.
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(NOTIFICATION_CHANNEL_ID)
        }

        return builder
            .setSmallIcon(R.mipmap.ic_launcher_foreground) // 设置通知的小图标
            .setContentTitle("My Notification")
            .setContentText("This is a foreground notification")
            .build()
    }


    /**
     * Runs a Coil request so the image reaches the disk cache, then reads that cache entry back
     * under the same URL key. The launcher draws the widget, so the file is shared through a
     * content URI. Returns "" for an empty path, a failed load or a missing disk entry.
     */
    private suspend fun getImageCache(imagePath: String?, fetchBg: Boolean): String {
        if (imagePath.isNullOrEmpty()) {
            return ""
        }
        val imageRequest = ImageRequest
            .Builder(context)
            .allowConversionToBitmap(true)
            .data(imagePath)
            .build()
        val loader = Coil.imageLoader(context)
        val result = (loader.execute(imageRequest))
        if (result is ErrorResult) {
            return ""
        }
        var result2: String? = null
        // If the disk cache has no entry for this key, the block never runs and result2 stays
        // null.
        Coil.imageLoader(context).diskCache?.get(imagePath)?.use { snapshot ->
            val imagePath = snapshot.data.toFile()
            // 通过 FileProvider 暴露缓存文件，并授权给桌面应用读取
            val uri = FileProvider.getUriForFile(
                context,
                AppUtils.getAppPackageName() + ".file-provider",
                imagePath
            )
            val packageManager = context.packageManager
            // The default home activity identifies the launcher package that needs permission to
            // read the URI.
            val launcherIntent = packageManager?.resolveActivity(
                Intent().apply {
                    action = Intent.ACTION_MAIN
                    addCategory(Intent.CATEGORY_HOME)
                },
                PackageManager.MATCH_DEFAULT_ONLY
            )
            val launcherPackage = launcherIntent?.activityInfo?.packageName
            // With no resolvable launcher, no permission is granted, but the URI is still
            // returned.
            launcherPackage?.let {
                context.grantUriPermission(
                    launcherPackage,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                )
            }
            result2 = uri.toString()
        }
        return result2 ?: ""
    }

    companion object {
        /**
         * Combined with each GlanceId, so every widget gets its own unique work name.
         */
        private val uniqueWorkName = WidgetGlanceDataWorker::class.java.simpleName
        fun enqueue(
            context: Context,
            glanceId: GlanceId,
            kind: String,
            force: Boolean = false,
        ) {
            val workManager = WorkManager.getInstance(context)

            // Use the unique GlanceId as the tag so that we can cancel all work from a particular
            // GlanceId.
            val request = OneTimeWorkRequestBuilder<WidgetGlanceDataWorker>()
                .addTag(glanceId.toString())
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setInputData(
                    workDataOf(
                        "glanceId" to GlanceAppWidgetManager(context).getAppWidgetId(glanceId),
                        "force" to force,
                        "kindId" to kind
                    )
                )

            // Use unique work to prevent spawning multiple of the same job for a GlanceId.
            val policy = if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
            // KEEP leaves an already queued or running job alone; a forced refresh uses REPLACE to
            // cancel it and start a new one.
            workManager.enqueueUniqueWork(uniqueWorkName + glanceId, policy, request.build())
        }

        fun cancel(context: Context, glanceId: GlanceId) {
            val workManager = WorkManager.getInstance(context)
            workManager.cancelAllWorkByTag(glanceId.toString())
        }

        const val CHANNEL_NAME = "小组件通知通道"
        const val NOTIFICATION_CHANNEL_ID = "WidgetNotification2"
        const val CHANNEL_ID = "WidgetNotificationId2"

    }

    /**
     * Returns success on purpose, so WorkManager stops retrying once the error is on screen; a
     * null glanceId skips the state write.
     */
    private suspend fun resultError(
        message: String?,
        glanceId: GlanceId?,
        appWidgetId: Int
    ): Result {
        glanceId?.let {
            val errorMsg = message ?: "组件错误，请尝试重新添加"
            updateAppWidgetState(
                MottoInfo.Unavailable(errorMsg),
                glanceId,
                appWidgetId
            )
        }
        return Result.success()
    }

    /**
     * Shows the Loading state, then lets WorkManager reschedule the job with its backoff policy.
     */
    private suspend fun resultRetry(
        glanceId: GlanceId?,
        appWidgetId: Int
    ): Result {
        glanceId?.let {
            updateAppWidgetState(
                MottoInfo.Loading(false),
                glanceId,
                appWidgetId
            )
        }
        return Result.retry()
    }

    private suspend fun updateAppWidgetState(
        mottoInfo: MottoInfo,
        glanceId: GlanceId,
        appWidgetId: Int
    ) {
        // The lambda ignores the previous state and replaces it entirely with mottoInfo.
        updateAppWidgetState(
            context = context,
            definition = MottoDetailInfoStateDefinition,
            glanceId = glanceId
        ) {
            mottoInfo
        }
        // Only large and medium widgets are redrawn here; for any other family the state is stored
        // without an update call.
        when (context.applicationContext.getMottoWidgetFamily(appWidgetId)) {
            MottoWidgetFamily.LARGE -> MottoAppGlanceLargeWidget().update(context, glanceId)
            MottoWidgetFamily.MEDIUM -> MottoAppGlanceMediumWidget().update(context, glanceId)
            else -> {}
        }
    }
}
