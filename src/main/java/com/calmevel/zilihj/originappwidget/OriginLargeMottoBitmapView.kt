/*
 * Renders a motto's theme, meaning a cover background, layered images and a positioned date image,
 * into a rounded-corner bitmap sized for the large widget. createBitMap builds an instance that is
 * not attached to a window and calls update to bind the bean's cached image files. It then
 * measures, lays out and draws the view by hand, and masks the corners transparent.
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
import com.calmevel.zilihj.originappwidget.databinding.WidgetOriginLargeMottoViewBinding

class OriginLargeMottoBitmapView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CardView(context, attrs) {

    companion object {
        fun createBitMap(context: Context, bean: MottoDetailBean): Bitmap {
            val targetWidth =
                context.resources.getDimension(R.dimen.dp_origin_widget_large_motto_width).toInt()
            val targetHeight =
                context.resources.getDimension(R.dimen.dp_origin_widget_large_motto_height).toInt()
            // update comes before measure so the images and ConstraintSet percentages are in place
            // when layout runs.
            val view = OriginLargeMottoBitmapView(context)
            view.update(bean)
            // EXACTLY fixes the card to the dimension-resource size; a width resolving to 600px
            // measures 600px whatever the content.
            val widthMeasureSpec =
                MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY)
            val heightMeasureSpec =
                MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)

            view.measure(widthMeasureSpec, heightMeasureSpec)
            // Without layout the view keeps zero bounds and draw paints nothing.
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
            // SRC_IN keeps rendered pixels only where the round rectangle just drawn has alpha,
            // which leaves the corners transparent. If the xfermode were set before that
            // rectangle, the mask itself would land on an empty destination and nothing would
            // show.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

            outputCanvas.drawBitmap(bitmap, rect, rect, paint)

            return output
        }
    }

    private val style = WidgetCardSizeStyle.LARGE

    /**
     * Cleared on detach, so every access uses ?. and update then does nothing.
     */
    var mBinding: WidgetOriginLargeMottoViewBinding? = null

    init {
        this.mBinding =
            WidgetOriginLargeMottoViewBinding.inflate(LayoutInflater.from(context), this, true)
        this.cardElevation = 0.0f
        this.radius = context.resources.getDimension(R.dimen.dp_21)
        this.clipChildren = true

    }

    /**
     * A null path gives null, as does decodeFile for an unreadable file; setImageBitmap(null)
     * clears the image.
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

        // Clearing first keeps repeated update calls from stacking earlier layers.
        this.mBinding?.containerView?.removeAllViews()
        // Entries with a cached path become MATCH_PARENT (-1) children in list order, so by
        // default later ones are drawn over earlier ones; others are skipped.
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
            // Scaled date size as a fraction of the card: width 100 at scale 1.5 over a style
            // width of 300 gives 150 / 300 = 0.5, half the parent width.
            val width = date.size.width * date.scale
            val height = date.size.height * date.scale
            val dateViewWidth = width / style.size.width
            val dateViewHeight = height / style.size.height
            this.mBinding?.also { layoutBinding ->
                val set = ConstraintSet()
                // date.position is used as-is for dateSpace's percentage size, then applyTo writes
                // the edited constraints back.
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
