/*
 * Renders a home-screen motto widget with Glance, choosing one of three layouts from the MottoInfo
 * state that MottoDetailInfoStateDefinition supplies. Available layers decoded images, Loading
 * shows a spinner and enqueues WidgetGlanceDataWorker again, and Unavailable shows the state's
 * message. Taps build ACTION_VIEW intents through the two startActivity overloads, and only the
 * Available case adds the motto id. The instance field retryCount links the states: Available and
 * Unavailable reset it, and each Loading composition raises it. onDelete stops the worker and
 * clears the cached preferences for that widget.
 */
package com.calmevel.zilihjAndroid.appWidget.MottoAppWidget

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalGlanceId
import androidx.glance.LocalSize
import androidx.glance.LocalState
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.appWidget.AppWidgetBox
import com.calmevel.zilihjAndroid.appWidget.GlanceTheme
import com.calmevel.zilihjAndroid.appWidget.helper.PreferencesUtil
import com.calmevel.zilihjAndroid.home.bean.MottoDate
import com.calmevel.zilihjAndroid.home.view.CardSizeStyle

/**
 * The cardSize passed in sets the kind id sent to the worker and the aspect ratio used to place
 * the date image.
 */
open class MottoAppGlanceWidget(private val cardSize: CardSizeStyle) : GlanceAppWidget() {
    override val stateDefinition: MottoDetailInfoStateDefinition = MottoDetailInfoStateDefinition

    @Composable
    override fun Content() {
        // The cast assumes the state definition always yields a MottoInfo; any other state type
        // throws here.
        val mottoInfo = LocalState.current as MottoInfo
        val context = LocalContext.current
        val glanceId = LocalGlanceId.current
        GlanceTheme {
            when (mottoInfo) {
                is MottoInfo.Available -> {
                    // Resetting here means a later Loading state starts its retry count from zero.
                    retryCount = 0
                    mottoDetailView(mottoInfo)
                }

                is MottoInfo.Loading -> {
                    AppWidgetBox(
                        GlanceModifier
                            .background(R.color.theme_widget_background)
                            .clickable(startActivity(context, mottoInfo)),
                        Alignment.Center
                    ) {
                        // 加载中
                        CircularProgressIndicator(
                            GlanceModifier.clickable(
                                startActivity(context, mottoInfo)
                            )
                        )
                        // The count goes up before the check, so starting from 0 the enqueue runs
                        // for counts 1 through 9. Counts of 10 and above only show the spinner.
                        retryCount++
                        if (retryCount < 10) { // 最多轮询10次
                            // SideEffect runs the enqueue after the composition is applied, not
                            // while the UI tree is being built.
                            SideEffect {
                                WidgetGlanceDataWorker.enqueue(context, glanceId, getKindId(cardSize), true)
                            }
                        }
                    }
                }

                is MottoInfo.Unavailable -> {
                    retryCount = 0
                    AppWidgetBox {
                        Column(
                            modifier = GlanceModifier
                                .background(R.color.theme_widget_background)
                                .fillMaxSize()
                        ) {
                            Text(
                                text = (mottoInfo as MottoInfo.Unavailable).message,
                                GlanceModifier.fillMaxWidth().padding(8.dp),
                                style = TextStyle(
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )

                            )
                        }
                        Column(
                            modifier = GlanceModifier.fillMaxSize(),
                            verticalAlignment = Alignment.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                        }
                        // The full-size Spacer is added last, so it lies over the message and
                        // catches every tap. It uses the no-argument overload, so no path or id is
                        // sent.
                        Spacer(modifier = GlanceModifier.fillMaxSize().clickable(startActivity()))
                    }
                }
            }
        }
    }

    @Composable
    private fun mottoDetailView(
        motto: MottoInfo.Available) {
        val context = LocalContext.current
        val width = LocalSize.current.width
        val height = LocalSize.current.height
        // The box's own click and the full-size Spacer added at the end open the same intent, so
        // taps between images still reach it.
        AppWidgetBox(modifier = GlanceModifier
            .background(R.color.theme_widget_background)
            .clickable(startActivity(context, motto))) {
            // 全局背景
            fullImageTheme(motto.coverImagePath)
            // 微件
            motto.mottoDetail.themeInfo?.currImageList?.forEach {
                // A null cacheImagePath becomes an empty string, which fullImageTheme skips
                // without drawing.
                fullImageTheme( it.cacheImagePath ?: "")
            }
            // 日期
            motto.mottoDetail.themeInfo?.date?.let {
                val imagePath = it.cacheImagePath
                // The date image is skipped when its cached path is null or empty.
                if (!imagePath.isNullOrEmpty()) {
                    dateImageTheme(imagePath, it)
                }
            }
            Spacer(modifier = GlanceModifier.fillMaxSize().clickable(startActivity(context, motto)))
        }
    }

    @Composable
    fun fullImageTheme(uri: String) {
        // When opening the stream throws, the stream is null, or decodeStream returns null, the
        // method returns early and draws nothing.
        if (uri.isNotEmpty()) {
            val contentResolver = LocalContext.current.contentResolver
            val bitmap = runCatching {
                contentResolver.openInputStream(uri.toUri())?.use { BitmapFactory.decodeStream(it) }
            }.getOrNull() ?: return
            Image(ImageProvider(bitmap),null,
                modifier = GlanceModifier.fillMaxSize().cornerRadius(21.dp),
                contentScale = ContentScale.Fit)
        }
    }

    @Composable
    fun dateImageTheme(uri: String, mottoDate: MottoDate) {
        val size = LocalSize.current
        val widgetWidth = size.width.value
        // Height comes from the width times the card's aspectRatioHW, not from LocalSize.height.
        // With width 169 and a ratio of 1.0, height is 169.
        val height = cardSize.aspectRatioHW * widgetWidth

        // Image size scales with the widget width. With width 169, scale is 0.5. A date size width
        // of 100 with mottoDate.scale 1.2 then gives imageWidth 100 × 0.5 × 1.2 = 60 dp.
        val scale = widgetWidth / 338.0
        val imageWidth = mottoDate.size.width * scale * mottoDate.scale
        val imageHeight = scale * mottoDate.size.height * mottoDate.scale
        val paddingX = widgetWidth * mottoDate.position.x // 相对 width
        // Position values are fractions of the widget size. A position.y of 0.5 with a derived
        // height of 169 gives a top offset of 84.5 dp. A position.x of 0.25 with width 169 gives
        // 42.25 dp.
        val paddingY = height * mottoDate.position.y
        val contentResolver = LocalContext.current.contentResolver
        val bitmap = runCatching {
            contentResolver.openInputStream(uri.toUri())?.use { BitmapFactory.decodeStream(it) }
        }.getOrNull() ?: return
        // The leading Spacer in the Row and the top Spacer in the Column push the image's top-left
        // corner to (paddingX, paddingY).
        Row(
            modifier = GlanceModifier.fillMaxSize()
        ) {
            // 计算偏移量
            Spacer(modifier = GlanceModifier.width(paddingX.dp))
            Column(
                modifier = GlanceModifier.fillMaxSize()
            ) {
                Spacer(modifier = GlanceModifier.height(paddingY.dp))
                Image(
                    ImageProvider(bitmap),
                    null,
                    modifier = GlanceModifier
                        .width(imageWidth.toFloat().dp)
                        .height(imageHeight.toFloat().dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }

    private fun startActivity(): Action {
        return actionStartActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("zi://zili.life.com"))
        )
    }

    /**
     * Only Available adds a query. A mottoId of 42 appends "?mottoId=42" to the widget path.
     * Loading and Unavailable give an empty params string and so use the bare widget path.
     */
    private fun startActivity(context: Context, mottoInfo: MottoInfo): Action {
        val params = when(mottoInfo) {
            is MottoInfo.Available -> "?mottoId=${mottoInfo.mottoDetail.mottoId}"
            is MottoInfo.Loading -> ""
            is MottoInfo.Unavailable -> ""
        }
        val path = if (params.isEmpty()) "zi://zili.life.com/home/widget" else "zi://zili.life.com/home/widget$params"
        return actionStartActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(path))
        )
    }

    /**
     * After the base cleanup, the worker for this glanceId is cancelled. The glanceId is then
     * turned into an appWidgetId so the cache keyed by that id can be deleted.
     */
    override suspend fun onDelete(context: Context, glanceId: GlanceId) {
        super.onDelete(context, glanceId)
        WidgetGlanceDataWorker.cancel(context, glanceId)
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
        PreferencesUtil.deleteAllMottoWidgetCache(context, appWidgetId)
    }

    /**
     * As an inner class it reads the enclosing widget's cardSize. It passes false as the last
     * enqueue argument, while the Loading path passes true.
     */
    inner class UpdateMottoInfoAction : ActionCallback {
        override suspend fun onAction(
            context: Context,
            glanceId: GlanceId,
            parameters: ActionParameters
        ) {
            WidgetGlanceDataWorker.enqueue(context, glanceId,
                getKindId(cardSize), false)
        }
    }

    companion object {
        val sourceUrlKey = stringPreferencesKey("image_source_url")
        private val mCornerRadius = 21.dp

        /**
         * SMALL and LARGE map to the same kind id string, and MEDIUM maps to a different one.
         */
        fun getKindId(cardSize: CardSizeStyle): String {
            return when(cardSize) {
                CardSizeStyle.SMALL -> "2001"
                CardSizeStyle.MEDIUM -> "1001"
                CardSizeStyle.LARGE -> "2001"
            }
        }

    }

    /**
     * Held on the widget object, not per glanceId, so every composition of this instance reads and
     * changes the same counter.
     */
    internal var retryCount = 0
}
