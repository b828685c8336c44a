/*
 * Draws a motto theme card as three layers: a cover image, a stack of full-size content images and
 * a date image placed by percentage constraints. init reads the size style from XML, creates the
 * children and gives the date a default place. setModel loads the images and then calls
 * updateDateLayout. That method resizes and moves the date image from the theme's date settings,
 * measured against the card style's size.
 */
package com.calmevel.zilihjAndroid.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calmevel.zilihj.baseWidgetModule.bean.MottoThemeInfo
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.utils.GlideManager
import com.calmevel.zilihjAndroid.common.utils.pt2Px

class MottoCardLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var style:CardSizeStyle = CardSizeStyle.LARGE,
    private var entry:CardEntryType = CardEntryType.APP
) : ConstraintLayout(context, attrs) {

    private val contentView by lazy {
       FrameLayout(context)
    }
    private val backgroudImageView = ImageView(context)
    private val dateImageView = ImageView(context)
    private val dateSpaceView = View(context)

    init {
        // An XML motto_card_size_style of 0, 1 or 2 overrides the constructor's style; the default
        // -1 or any other value keeps it.
        context.obtainStyledAttributes(attrs, R.styleable.MottoCardLargeView).run {
            val styleId = getInt(R.styleable.MottoCardLargeView_motto_card_size_style, -1)

            when (styleId) {
                0 -> style = CardSizeStyle.SMALL
                1 -> style = CardSizeStyle.MEDIUM
                2 -> style = CardSizeStyle.LARGE
            }
            recycle()
        }

        dateImageView.id = View.generateViewId()
        backgroudImageView.id = View.generateViewId()
        contentView.id = View.generateViewId()
        dateSpaceView.id = View.generateViewId()

        // Added in drawing order, so the date image sits above the content images, which sit above
        // the background.
        addView(backgroudImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(dateSpaceView, LayoutParams(0, 0))
        addView(dateImageView, LayoutParams(0, 0))

        val dateConstraint = ConstraintSet().apply {
            // The spacer is pinned to the top-left corner and the date image hangs from its
            // bottom-end corner, so the spacer's percent width and height act as the date's x and
            // y offsets within the card; both start at 10%.
            connect(dateSpaceView.id,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP)
            connect(dateSpaceView.id,ConstraintSet.START,ConstraintSet.PARENT_ID,ConstraintSet.START)

            constrainPercentHeight(dateSpaceView.id,0.1f)
            constrainPercentWidth(dateSpaceView.id,0.1f)

            connect(dateImageView.id,ConstraintSet.TOP,dateSpaceView.id,ConstraintSet.BOTTOM)
            connect(dateImageView.id,ConstraintSet.START,dateSpaceView.id,ConstraintSet.END)

            constrainPercentHeight(dateImageView.id,0.1f)
            constrainPercentWidth(dateImageView.id,0.1f)
        }
        dateConstraint.applyTo(this)
    }

    private fun getSizeValue( value:Float ):Int {
        return when (entry) {
            CardEntryType.APP, CardEntryType.WIDGET -> pt2Px(value)
        }
    }

    /**
     * Assigning this directly only stores it; setModel is what loads images and updates the date
     * layout.
     */
    var mThemeInfoModel: MottoThemeInfo? = null


    private fun updateDateLayout() {
        val dateTheme = mThemeInfoModel?.date ?: return
        GlideManager.loadCardImage(dateTheme.getDateImageUrl(), dateImageView)
        // The date's size times its scale, as a fraction of the style's size: a width of 100 at
        // scale 0.5 on a style 500 wide gives 0.1, so the date image takes 10% of the card width.
        val widthRatio = dateTheme.size.width * dateTheme.scale / style.size.width
        val heightRatio = dateTheme.size.height * dateTheme.scale / style.size.height
        val dateConstraint = ConstraintSet().apply {
            // Cloning first keeps the connections made in init, so only the four percentages
            // change.
            clone(this@MottoCardLargeView)
            constrainPercentWidth(dateSpaceView.id, dateTheme.position.x)
            constrainPercentHeight(dateSpaceView.id, dateTheme.position.y)
            constrainPercentWidth(dateImageView.id, widthRatio)
            constrainPercentHeight(dateImageView.id, heightRatio)
        }
        dateConstraint.applyTo(this)
    }

    fun setModel( model : MottoThemeInfo?) {
        mThemeInfoModel = model
        // A null model is stored, but the current images and date layout stay as they are.
        if (model == null) {
            return
        }
        when (entry) {
            CardEntryType.APP, CardEntryType.WIDGET -> {
                GlideManager.loadImage(model.coverImage ?: "", backgroudImageView)
            }
        }

        // Cleared first so a new model replaces the previous content images instead of adding to
        // them; each image fills the frame, and later ones are drawn over earlier ones.
        contentView.removeAllViews()
        val imageList = model.currImageList ?: emptyList()
        if (imageList.isNotEmpty()) {
            for (image in imageList) {
                val imageView = ImageView(context)
                contentView.addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                GlideManager.loadCardImage(image.resizeSrc, imageView)
            }
        }

        updateDateLayout()
    }

}
