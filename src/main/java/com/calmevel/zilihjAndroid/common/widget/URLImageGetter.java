/*
 * Html.ImageGetter that returns an empty placeholder drawable at once for each img source and
 * fills it when Glide finishes loading. Sources ending in .gif load as animated GIFs into a
 * GifUrlDrawable with no memory or disk caching, and other sources load into a URLDrawable. On
 * load, each target scales the image to a fixed width, sets bounds on both the image and the
 * placeholder, and sets the TextView's text again so the span is laid out at the new size.
 */
package com.calmevel.zilihjAndroid.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * ImageGetter对象就负责根据img标签里的src属性加载图片，可以自己实现Drawable的下载。
 */
public class URLImageGetter implements Html.ImageGetter {
    Context context;
    TextView tv_image;


    public URLImageGetter(TextView tv_image, Context context) {
        this.tv_image = tv_image;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        //先返回自定义的Drawable对象，图片加载完成后再填充内容。
        final URLDrawable urlDrawable = new URLDrawable();
        final GifUrlDrawable gifDrawable = new GifUrlDrawable();

        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                final int width = resource.getIntrinsicWidth();
                final int height = resource.getIntrinsicHeight();
                int actualMarginW = AdaptScreenUtils.pt2Px(317);
                // Width is fixed at pt2Px(317) and height follows the aspect ratio; a 1000x500
                // image at 634 px wide gets 500*634/1000 = 317 px.
                int actualHeight = height * actualMarginW / width;

                resource.setBounds(0, 0, actualMarginW, actualHeight);
                urlDrawable.mDrawable = resource;
                // The placeholder's bounds must change too, because the text layout sizes the
                // image span from the returned drawable, not from resource.
                urlDrawable.setBounds(0, 0, actualMarginW, actualHeight);

                tv_image.invalidate();
                // Setting the same text again makes the TextView rebuild its layout, so the line
                // grows to fit the new bounds.
                tv_image.setText(tv_image.getText());
            }

        };

        SimpleTarget<GifDrawable> gifTarget = new SimpleTarget<GifDrawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                final int width = resource.getIntrinsicWidth();
                final int height = resource.getIntrinsicHeight();
                int actualMarginW = AdaptScreenUtils.pt2Px(317);
                int actualHeight = height * actualMarginW / width;

                resource.setBounds(0, 0, actualMarginW, actualHeight);
                gifDrawable.setBounds(0, 0, actualMarginW, actualHeight);
                gifDrawable.setDrawable(resource);
                // Invalidation requests that reach the wrapper redraw the TextView; schedule and
                // unschedule calls are ignored.
                gifDrawable.setCallback(new Drawable.Callback() {
                    @Override
                    public void invalidateDrawable(@NonNull Drawable who) {
                        tv_image.invalidate();
                    }

                    @Override
                    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {

                    }

                    @Override
                    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {

                    }
                });

                // 无限循环播放
                resource.setLoopCount(-1);
                if (!resource.isRunning()) {
                    resource.start();
                }

                tv_image.setText(tv_image.getText());
                tv_image.invalidate();
            }
        };


        if (source.endsWith(".gif")) {
            // GIFs skip both caches, so every call loads the source anew.
            Glide.with(tv_image).asGif().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).load(source).into(gifTarget);
        } else {
            Glide.with(tv_image).load(source).dontAnimate().into(target);
        }

        // The same endsWith test picks the placeholder that the matching target fills; the test is
        // case-sensitive, so a .GIF source takes the static path.
        return source.endsWith(".gif") ? gifDrawable : urlDrawable;
    }
}
