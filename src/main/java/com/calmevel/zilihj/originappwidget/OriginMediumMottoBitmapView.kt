/*
 * Draws a motto's theme for the medium widget: a cover background, stacked layer images and a date
 * image placed by percentage constraints. All of it is rendered into a bitmap with rounded
 * transparent corners. createBitMap creates a detached instance and fills it through update from
 * cached image files. It then drives measure, layout and draw itself, and masks the result.
 */
package com.calmevel.zilihj.originappwidget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintSet

import com.calmevel.zilihj.baseWidgetModule.WidgetCardSizeStyle
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihj.originappwidget.databinding.WidgetOriginMediumMottoViewBinding

class OriginMediumMottoBitmapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {

    companion object {
        fun createBitMap(context: Context, bean: MottoDetailBean): Bitmap {
            val targetWidth =
                context.resources.getDimension(R.dimen.dp_origin_widget_medium_motto_width).toInt()
            val targetHeight =
                context.resources.getDimension(R.dimen.dp_origin_widget_medium_motto_height).toInt()
            // The instance is not added to any window, and update has to precede measure so the
            // edited constraints and images take part in layout.
            val view = OriginMediumMottoBitmapView(context)
            view.update(bean)
            // Exact specs pin the card to the medium dimension resources; content cannot grow or
            // shrink it.
            val widthMeasureSpec =
                MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY)
            val heightMeasureSpec =
                MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)

            view.measure(widthMeasureSpec, heightMeasureSpec)
            // layout gives the view its bounds; skipping it would leave draw with a zero-size
            // area.
            view.layout(0, 0, targetWidth, targetHeight)

            val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            view.draw(canvas)

            val output = Bitmap.createBitmap(
                bitmap.width,
                bitmap.height, Bitmap.Config.ARGB_8888
            )
            val outputCanvas = Canvas(output)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val rectf = RectF(rect)
            // Clip the rendered view to rounded corners
            outputCanvas.drawRoundRect(
                rectf, context.resources.getDimension(R.dimen.dp_21),
                context.resources.getDimension(R.dimen.dp_21), paint
            )
            // With SRC_IN the view bitmap survives only inside the opaque round rectangle drawn a
            // step earlier. The order of mask first, then xfermode, then bitmap is what makes the
            // corners transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

            outputCanvas.drawBitmap(bitmap, rect, rect, paint)

            return output
        }
    }

    private val style = WidgetCardSizeStyle.MEDIUM

    /**
     * Dropped on detach; all uses are null-safe, so after that update becomes a no-op.
     */
    private var mBinding: WidgetOriginMediumMottoViewBinding? = null

    init {
        this.mBinding =
            WidgetOriginMediumMottoViewBinding.inflate(LayoutInflater.from(context), this, true)
        this.cardElevation = 0.0f
        this.radius = context.resources.getDimension(R.dimen.dp_21)
        this.clipChildren = true

    }

    /**
     * A null path short-circuits to null, and decodeFile also yields null for missing or
     * undecodable files, which clears the target image.
     */
    private fun pathToBitmap(uri: String?): Bitmap? {
        uri ?: return null
        return BitmapFactory.decodeFile(uri)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.mBinding = null
    }

    fun update(bean: MottoDetailBean) {
        bean.themeInfo?.coverImageCache?.let { uri ->
            this.mBinding?.backgroundView?.setImageBitmap(pathToBitmap(uri))
        }

        // Removing old children lets update be called again without duplicate layers.
        this.mBinding?.containerView?.removeAllViews()
        // Each layer fills the container (-1 is MATCH_PARENT) and is appended in list order;
        // entries whose path is null add nothing.
        bean.themeInfo?.currImageList?.forEach { imageInfo ->
            imageInfo.cacheImagePath?.let { uri ->
                val imageView = ImageFilterView(this.context)
                imageView.setImageBitmap(pathToBitmap(uri))

                this.mBinding?.containerView?.also {
                    it.addView(imageView, -1, -1)
                }
            }
        }

        bean.themeInfo?.date?.let { date ->
            this.mBinding?.dateImage?.setImageBitmap(pathToBitmap(date.cacheImagePath))
            // Example: a date size height of 40 at scale 2 against a style height of 160 gives 80
            // / 160 = 0.5, so dateImage takes half the parent height.
            val width = date.size.width * date.scale
            val height = date.size.height * date.scale
            val dateViewWidth = width / style.size.width
            val dateViewHeight = height / style.size.height
            this.mBinding?.also { layoutBinding ->
                val set = ConstraintSet()
                // Starts from the layout's current constraints; the spacer gets date.position as
                // its percentage size, and applyTo commits the changes to both views.
                set.clone(layoutBinding.containerLayout)
                set.constrainPercentWidth(
                    layoutBinding.dateSpace.id,
                    date.position.x
                )
                set.constrainPercentHeight(
                    layoutBinding.dateSpace.id,
                    date.position.y
                )
                set.constrainPercentWidth(
                    layoutBinding.dateImage.id,
                    dateViewWidth
                )
                set.constrainPercentHeight(
                    layoutBinding.dateImage.id,
                    dateViewHeight
                )
                set.applyTo(layoutBinding.containerLayout)
            }
        }
    }
}
