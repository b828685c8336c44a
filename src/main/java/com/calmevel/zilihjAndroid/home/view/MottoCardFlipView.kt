/*
 * Shows a motto card as two stacked faces, a front theme card and a back paraphrase view, and
 * turns between them with a 3D flip when the motto has an explanation. Taps on either face start a
 * flip or go to onCardTapHandler. flipCard retargets two inflated animator sets: one turns out the
 * shown face and the other turns in the hidden one. It then toggles mIsShowBack, loads the
 * paraphrase when the back appears and reports the new face through flipStateHandler. config must
 * run before any flip can happen. onPrepareForReuse cancels a flip and returns the card to its
 * front.
 */
package com.calmevel.zilihjAndroid.home.view

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calmevel.zilihj.baseWidgetModule.bean.MottoDetailBean
import com.calmevel.zilihjAndroid.R
import com.calmevel.zilihjAndroid.common.utils.dp2px
import com.calmevel.zilihjAndroid.databinding.ViewMottoFlipBackBinding
import com.calmevel.zilihjAndroid.databinding.ViewMottoFlipFrontBinding

class MottoCardFlipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mIsShowBack = false //  记录卡片正反面状态（false：正面；true：反面）
    //定义动画对象
    private var mRightOutAnimatorSet: AnimatorSet?=null
    private var mLeftInAnimatorSet: AnimatorSet?=null
    /**
     * True only after config sees hasExplanation == 1; until then flipCard returns at once and
     * taps go to onCardTapHandler.
     */
    private var canFlipView = false
    private var mMottoBean: MottoDetailBean? = null

    /**
     * Inflated without attaching so init can add each root with its own params; the back is added
     * first, so the front is drawn on top.
     */
    private val backViewBinding = ViewMottoFlipBackBinding.inflate(LayoutInflater.from(context),this,false)
    private val frontViewBinding = ViewMottoFlipFrontBinding.inflate(LayoutInflater.from(context),this,false)

    var onCardTapHandler:(()-> Unit)? = null
    /**
     * Receives true when the back becomes the shown face and false for the front, including the
     * reset in onPrepareForReuse.
     */
    var flipStateHandler: ((Boolean) -> Unit)? = null

    init {
        addView(backViewBinding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(frontViewBinding.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        //设置正反面约束
        ConstraintSet().apply {
            // Both faces get the same edge constraints, 26dp side margins and dimension ratio, so
            // they overlap exactly and turn in place.
            connect(frontViewBinding.root.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 26f.dp2px())
            connect(frontViewBinding.root.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(frontViewBinding.root.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 26f.dp2px())
            connect(frontViewBinding.root.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            setDimensionRatio(frontViewBinding.root.id, "0.9548023")

            applyTo(this@MottoCardFlipView)
        }

        ConstraintSet().apply {
            connect(backViewBinding.root.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 26f.dp2px())
            connect(backViewBinding.root.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            connect(backViewBinding.root.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 26f.dp2px())
            connect(backViewBinding.root.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            setDimensionRatio(backViewBinding.root.id, "0.9548023")

            applyTo(this@MottoCardFlipView)
        }

        setAnimators()
        setCameraDistance()
        addTapHandler()
    }

    private fun addTapHandler() {
        // The front root and the back paraphrase content share one rule: flip when flipping is
        // allowed, otherwise pass the tap to onCardTapHandler.
        frontViewBinding.root.setOnClickListener {
            if (canFlipView) {
                flipCard()
            } else {
                onCardTapHandler?.invoke()
            }
        }
        backViewBinding.viewParaphrase.onContentClick = {
            if (canFlipView) {
                flipCard()
            } else {
                onCardTapHandler?.invoke()
            }
        }
    }

    private fun setAnimators() {
        // flipCard aims the show-back set at the face being turned away and the show-front set at
        // the face being turned in, retargeting both before every start.
        mRightOutAnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.animator_show_back) as AnimatorSet
        mLeftInAnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.animator_show_front) as AnimatorSet

        mRightOutAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
            // Both faces must be visible while they rotate, which undoes the GONE set on the front
            // after an earlier flip to the back.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                frontViewBinding.root.visibility = View.VISIBLE
                backViewBinding.root.visibility = View.VISIBLE
            }
        })

        mLeftInAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
            // Runs after flipCard has toggled mIsShowBack, so true here means the back was just
            // turned in and the front is set GONE; a turn to the front hides nothing here.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (mIsShowBack) {
                    frontViewBinding.root.visibility = View.GONE
                    backViewBinding.root.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun setCameraDistance() {
        // Scaled by screen density so the rotation's perspective matches across densities; both
        // faces share it so they distort alike.
        val scale = resources.displayMetrics.density * 16000
        frontViewBinding.root.cameraDistance = scale
        backViewBinding.root.cameraDistance = scale
    }


    /**
     * Only sets the flip permission and front content; the shown face and any running animation
     * are left as they are.
     */
    fun config(model:MottoDetailBean) {
        mMottoBean = model
        canFlipView = model.hasExplanation == 1
        frontViewBinding.mottoCardView.setModel(model.themeInfo)
    }

    fun flipCard() {

        if (!canFlipView) {
            return
        }

        // Taps during a running flip are ignored, so the sets are never retargeted mid-animation
        // and mIsShowBack stays in step with the screen.
        if (mRightOutAnimatorSet?.isRunning == true || mLeftInAnimatorSet?.isRunning == true) {
           return
        }
        if (!mIsShowBack) {//显示反面
            mRightOutAnimatorSet?.setTarget(frontViewBinding.root)
            mLeftInAnimatorSet?.setTarget(backViewBinding.root)
            mRightOutAnimatorSet?.start()
            mLeftInAnimatorSet?.start()
        } else {
            mRightOutAnimatorSet?.setTarget(backViewBinding.root)
            mLeftInAnimatorSet?.setTarget(frontViewBinding.root)
            mRightOutAnimatorSet?.start()
            mLeftInAnimatorSet?.start()
        }
        mIsShowBack = !mIsShowBack

        // The paraphrase is fetched on every turn to the back; a missing bean or empty id skips
        // the fetch, but the flip still happens.
        val mottoId = mMottoBean?.mottoId ?: ""
        if (mIsShowBack && mottoId.isNotEmpty()) {
            backViewBinding.viewParaphrase.fetchParaphrashData(mottoId)
        }

        flipStateHandler?.invoke(mIsShowBack)
    }

    fun onPrepareForReuse() {
        // Animator.cancel also fires onAnimationEnd, which may set the front GONE while
        // mIsShowBack is still true; the visibility lines below run afterwards and restore both
        // faces.
        if (mRightOutAnimatorSet?.isRunning == true) {
            mRightOutAnimatorSet?.cancel()
        }

        if (mLeftInAnimatorSet?.isRunning == true) {
            mLeftInAnimatorSet?.cancel()
        }

        mIsShowBack = false
        frontViewBinding.root.visibility = View.VISIBLE
        backViewBinding.root.visibility = View.VISIBLE
        frontViewBinding.root.alpha = 1f
        // Front opaque and unrotated, back transparent, matching the state before any flip.
        backViewBinding.root.alpha = 0f
        frontViewBinding.root.rotationY = 0f
        backViewBinding.root.rotationY = 0f

        flipStateHandler?.invoke(false)
        backViewBinding.viewParaphrase.onPrepareForReuse()
    }
}
