/*
 * Shows a confirmation popup and passes cancel and commit taps, together with the popup itself, to
 * a listener given at construction. The listener decides whether to dismiss. initCircle binds the
 * title, content, cancel, commit and close views during the superclass constructor. setUiData
 * fills them in, and showAtLocation centres the popup over a window dimmed to 0.4 alpha.
 */
package com.calmevel.zilihjAndroid.common.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmevel.zilihjAndroid.R;

/**
 * Description: 二次确认窗口
 *
 */

public class ConfirmPopWindow extends CommonPopupWindow {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvCancel;
    private TextView mTvCommit;

    /**
     * Assigned only after super() returns, so it is still null while initCircle runs; the click
     * handlers read it only when tapped.
     */
    private final OnBottomButtonClickListener mOnBottomButtonClickListener;
    private ImageView mImgClose;


    public interface OnBottomButtonClickListener {
        void onClickCancel(ConfirmPopWindow confirmPopWindow);

        void onClickCommit(ConfirmPopWindow confirmPopWindow);
    }

    public ConfirmPopWindow(Activity context,OnBottomButtonClickListener onBottomButtonClickListener) {
        super(context, R.layout.pop_window_confirm_layout);
        mOnBottomButtonClickListener = onBottomButtonClickListener;
    }


    /**
     * Leaves the title, cancel visibility and content gravity as they were last set.
     */
    public void setUiData(String cancelText, String commitText, String contentText) {
        mTvCancel.setText(cancelText);
        mTvCommit.setText(commitText);
        mTvContent.setText(contentText);
    }

    public void setUiData(String title, String cancelText, String commitText, String contentText,int contentGravity) {
        mTvTitle.setText(title);
        // Null or empty cancel text hides the cancel button, and non-empty text shows it again, so
        // a reused popup gets it back.
        if(TextUtils.isEmpty(cancelText)){
            mTvCancel.setVisibility(View.GONE);
        }else{
            mTvCancel.setVisibility(View.VISIBLE);
            mTvCancel.setText(cancelText);
        }

        mTvCommit.setText(commitText);
        mTvContent.setText(contentText);
        mTvContent.setGravity(contentGravity);
    }



    /**
     * Runs inside the superclass constructor, so giving these view fields initializers in their
     * declarations would overwrite the values assigned here.
     */
    @Override
    public void initCircle() {
        mTvTitle = getContentView().findViewById(R.id.tv_title);
        mTvContent = getContentView().findViewById(R.id.tv_content);
        mTvCancel = getContentView().findViewById(R.id.tv_cancel);
        mTvCommit = getContentView().findViewById(R.id.tv_commit);
        mImgClose = getContentView().findViewById(R.id.img_cancel);

        mTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnBottomButtonClickListener.onClickCommit(ConfirmPopWindow.this);
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnBottomButtonClickListener.onClickCancel(ConfirmPopWindow.this);
            }
        });

        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses without notifying the listener, though the dismiss listener still
                // restores the background alpha.
                getPopupWindow().dismiss();
            }
        });
    }


    public void showAtLocation(View parent) {
        // Centred with zero offset, dimming the activity window to 0.4 alpha.
        super.showAtLocation(parent, Gravity.CENTER, 0, 0, 0.4f);
    }

    public void showClose() {
        // Only this call shows the close icon; otherwise its visibility is whatever the layout
        // sets.
        mImgClose.setVisibility(View.VISIBLE);
    }
}
