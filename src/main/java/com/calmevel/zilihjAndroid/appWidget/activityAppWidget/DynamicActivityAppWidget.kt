/*
 * Renders a Glance home-screen widget from the ActivityInfo state: a progress indicator while
 * loading, layered images when data is available, and a message with a refresh button when it is
 * not. While loading, a side effect schedules DynamicActivityDataWorker with this widget's kindId.
 * The refresh button schedules the same worker through UpdateMottoInfoAction, which receives
 * kindId as an action parameter. Per-widget preferences, keyed by the app widget id, decide
 * whether the background layer is drawn, and onDelete removes them. Taps outside the button start
 * a VIEW intent.
 */
package com.calmevel.zilihjAndroid.appWidget.ActivityAppWidget

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.appWidget.AppWidgetBox
import com.calmevel.zilihjAndroid.appWidget.GlanceTheme
import com.calmevel.zilihjAndroid.appWidget.helper.PreferencesUtil
import com.calmevel.zilihjAndroid.common.utils.ColorUtil

/**
 * kindId is passed unchanged to every worker request and to the refresh button's action
 * parameters, so each subclass instance refreshes only its own kind.
 */
open class DynamicActivityAppWidget(val kindId: String) : GlanceAppWidget() {

    companion object {
        /**
         * Shared by every image drawn by fullImageTheme, so all layers get the same rounded
         * corners.
         */
        private val mCornerRadius = 21f.dp
    }



    /**
     * Supplies the state read through LocalState in Content, which casts it to ActivityInfo.
     */
    override val stateDefinition = ActivityInfoStateDefinition


    /**
     * Children of the box stack in call order: the background image, the optional mask, the
     * foreground image, then a transparent full-size spacer. The spacer is last so it sits on top
     * and receives every tap.
     */
    @Composable
    private fun mottoDetailView(data: ActivityInfo.Available) {

        val context = LocalContext.current
        val widthDp = LocalSize.current.width
        val heightDp = LocalSize.current.height
        val mGlanceId = LocalGlanceId.current

        AppWidgetBox(modifier = GlanceModifier) {
            val mAppWidgetManager = GlanceAppWidgetManager(context)
            // The app widget id is the preference key here and in onDelete, so the clear flag read
            // below is the one removed on delete.
            val widgetId = mAppWidgetManager.getAppWidgetId(mGlanceId)
            // When the flag is true, the background image and mask are skipped and only the
            // foreground image is drawn.
            val isClear = PreferencesUtil.getActivityClear(context, widgetId)

            if (!isClear) {
                val defaultImgPath = data.data.bgImagePath
                fullImageTheme(defaultImgPath)
                val maskColor = data.data.maskColor
                if (!maskColor.isNullOrEmpty()) {
                    // Color(Int) reads the parsed value as ARGB, so a result of 0 gives a fully
                    // transparent mask.
                    val colorInt = ColorUtil.parseColor(data.data.maskColor, 0)
                    val bgModifier = GlanceModifier.fillMaxSize()
                    Spacer(
                        modifier = bgModifier.background(Color(colorInt))
                    )
                }
            }

            // Drawn whether or not the clear flag is set, above the background and mask.
            fullImageTheme(data.data.imagePath)

            Spacer(
                modifier = GlanceModifier.fillMaxSize()
                    .clickable(startActivity(context, data))
            )

        }
    }


    @Composable
    override fun Content() {
        val context = LocalContext.current
        // Throws ClassCastException if the state definition ever yields a non-ActivityInfo value.
        val activityInfo = LocalState.current as ActivityInfo
        val mGlanceId = LocalGlanceId.current

        GlanceTheme {
            when (activityInfo) {
                ActivityInfo.Loading -> {
                    AppWidgetBox(
                        contentAlignment = Alignment.Center,
                        modifier = GlanceModifier.background(R.color.widget_background)
                            .clickable(
                                startActivity(
                                    context,
                                    activityInfo
                                )
                            ),
                    ) {
                        // The indicator carries the same click action as the box, so a tap on the
                        // spinner itself also opens the view intent.
                        CircularProgressIndicator(
                            modifier = GlanceModifier
                                .clickable(
                                    startActivity(
                                        context,
                                        activityInfo
                                    )
                                )
                        )
                        // SideEffect runs after each successful composition of this branch, so
                        // every recomposition while loading enqueues the worker again with this
                        // glance id and kindId.
                        SideEffect {
                            DynamicActivityDataWorker.enqueue(
                                context,
                                mGlanceId,
                                kindId,
                                false
                            )
                        }
                    }
                }

                is ActivityInfo.Available -> {
                    mottoDetailView(activityInfo)
                }

                is ActivityInfo.Unavailable -> {
                    // Layer order matters: message column, then a full-size tap catcher, then the
                    // bottom-aligned button column. The button sits above the catcher, so it keeps
                    // its own click action.
                    AppWidgetBox {
                        Column(
                            modifier = GlanceModifier
                                .background(R.color.widget_background)
                                .fillMaxSize()
                        ) {
                            Text(
                                text = activityInfo.message,
                                modifier = GlanceModifier
                                    .fillMaxWidth()
                                    .padding(8.dp),
                                style = TextStyle(
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center
                                )
                            )
                        }

                        //覆盖整个小组件，点击按钮以外的任意位置打开应用
                        Spacer(
                            modifier = GlanceModifier.fillMaxSize()
                                .clickable(
                                    startActivity()
                                )
                        )

                        Column(
                            modifier = GlanceModifier.fillMaxSize(),
                            verticalAlignment = Alignment.Bottom,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            ClickListButton(kindId)
                        }
                    }
                }
            }
        }


    }


    /**
     * Opens the URI through the content resolver and decodes a bitmap from the stream. A null or
     * empty URI, a null stream, a null decode result or any thrown exception draws nothing.
     * ContentScale.Fit keeps the image's aspect ratio inside the rounded full-size area.
     */
    @Composable
    fun fullImageTheme(
        uri: String?
    ) {
        if (!uri.isNullOrEmpty()) {
            val contentResolver = LocalContext.current.contentResolver
            val imageUri = Uri.parse(uri)
            val bitmap = runCatching {
                contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
            }.getOrNull() ?: return
            Image(
                modifier = GlanceModifier
                    .fillMaxSize()
                    .cornerRadius(mCornerRadius),
                provider = ImageProvider(bitmap),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }
    }


    /**
     * Builds an action that starts a VIEW intent for a fixed URI. The context and state arguments
     * do not change the result.
     */
    private fun startActivity(context: Context, appWidgetInfo: ActivityInfo): Action {
        return actionStartActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("zi://app.example")
            )
        )
    }

    /**
     * Builds the same intent as the overload above, for callers that hold no state.
     */
    private fun startActivity(): Action {
        return actionStartActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("zi://app.example")
            )
        )
    }


    /**
     * The base cleanup runs first. Then every cached activity preference for this widget id is
     * deleted, including the clear flag read in mottoDetailView.
     */
    override suspend fun onDelete(context: Context, glanceId: GlanceId) {
        super.onDelete(context, glanceId)
        val widgetManager = GlanceAppWidgetManager(context)
        val widgetId = widgetManager.getAppWidgetId(glanceId)
        PreferencesUtil.deleteAllActivityWidgetCache(context, widgetId)
    }


    /**
     * Glance runs this callback when the refresh button is tapped. If the kindId parameter is
     * absent, it returns without scheduling any work.
     */
    class UpdateMottoInfoAction : ActionCallback {
        override suspend fun onAction(
            context: Context,
            glanceId: GlanceId,
            parameters: ActionParameters
        ) {
            DynamicActivityDataWorker.enqueue(
                context,
                glanceId,
                parameters[KindIdKey] ?: return,
                false
            )
        }
    }
}


/**
 * The button writes this key and UpdateMottoInfoAction reads it, so both must use this same
 * instance.
 */
private val KindIdKey = ActionParameters.Key<String>("kindId")

/**
 * The label box is drawn first. The empty full-size box after it lies on top and carries the
 * refresh callback, so a tap anywhere in this area, including on the label, triggers the update.
 */
@Composable
private fun ClickListButton(kindId: String) {
    AppWidgetBox() {
        Box(
            modifier = GlanceModifier
                .cornerRadius(12.dp)
                .background(UI.COLOR_BASE_BG_WHITE)
        ) {
            Text(
                text = "activity_click_describe",
                style = TextStyle(
                    color = ColorProvider(UI.COLOR_BASE_TYPO_MAIN),
                    fontSize = 16.sp,
                ),
                modifier = GlanceModifier.padding(vertical = 8.dp, horizontal = 12.dp)
            )
        }

        Box(
            modifier = GlanceModifier.fillMaxSize()
                .clickable(
                    actionRunCallback(
                        DynamicActivityAppWidget.UpdateMottoInfoAction::class.java,
                        actionParametersOf(KindIdKey to kindId)
                    )
                )
        ) {

        }
    }
}
