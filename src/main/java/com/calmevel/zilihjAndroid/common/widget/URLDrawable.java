/*
 * Bitmap drawable that holds a drawable loaded later and draws it clipped to a rounded rectangle
 * with a 6 dp corner radius.
 */
package com.calmevel.zilihjAndroid.common.widget;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.calmevel.zilihjAndroid.common.utils.UiUtil;

public class URLDrawable extends BitmapDrawable {
    // the inner drawable
    public Drawable mDrawable;

    private Path mClipPath = new Path();
    private RectF mPlaceRectF = new RectF();
    private float mRadius = UiUtil.dp2px(6);

    public URLDrawable() {
        super();
    }

    /**
     * Eight values, an x and a y radius for each of the four corners, all equal to mRadius, which
     * is declared above so it is already set here.
     */
    private float[] mRArray = {mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius};

    @Override
    public void draw(Canvas canvas) {
        if (mDrawable != null) {
            final int width = mDrawable.getIntrinsicWidth();
            final int height = mDrawable.getIntrinsicHeight();
            int actualMarginW = AdaptScreenUtils.pt2Px(317);
            // Height keeps the inner drawable's aspect ratio at a fixed width; e.g. a 600x400
            // image at 317 px wide gives 400*317/600 = 211 px after integer division.
            int actualHeight = height * actualMarginW / width;

            mPlaceRectF.set(0.f, 0.f, actualMarginW, actualHeight);
            mClipPath.addRoundRect(mPlaceRectF, mRArray, Path.Direction.CW);

            canvas.clipPath(mClipPath);

            mDrawable.draw(canvas);
        }
    }
}
