/*
 * Small fixed-size popup showing a circular download progress bar with a percent label and an
 * optional cancel button. Each constructor inflates the layout first, then installs it as content
 * in a 120 dp square, non-focusable window with a transparent background. Callers then push values
 * through updateProgress. Cancel pauses the given download manager, if any, and closes the popup.
 */
package com.calmevel.zilihjAndroid.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.utils.FileDownLoadManager;

public class ProgressResultPopupWindow extends PopupWindow {
  private View mRootView;

  private CircleProgressBarView mPbProgress;
  private TextView mTvProgress;
  private TextView mTvCancel;
  private FileDownLoadManager fileDownLoadManager;
  //是否可取消下载
  private boolean canCancel = true;

  public ProgressResultPopupWindow(Context context) {
    super(context);

    initView(context);
    initPopupWindow();
  }

  /**
   * canCancel and the manager must be stored before initView runs, since it reads canCancel to
   * show or hide the cancel button.
   */
  public ProgressResultPopupWindow(Context context, boolean canCancel, FileDownLoadManager fileDownLoadManager) {
    super(context);
    this.canCancel = canCancel;
    this.fileDownLoadManager = fileDownLoadManager;

    initView(context);
    initPopupWindow();
  }

  private void initPopupWindow() {
    setContentView(mRootView);

    setWidth(SizeUtils.dp2px(120));
    setHeight(SizeUtils.dp2px(120));

    setFocusable(false);
    setOutsideTouchable(false);
    setBackgroundDrawable(new ColorDrawable(0x00000000));
  }

  private void initView(Context context) {
    mRootView = LayoutInflater.from(context).inflate(R.layout.view_auto_progress_pop, null);

    mPbProgress = mRootView.findViewById(R.id.pb_progress);
    mTvProgress = mRootView.findViewById(R.id.tv_progress);
    mTvCancel = mRootView.findViewById(R.id.tv_cancel);
    mTvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The single-argument constructor leaves the manager null, so cancel then only closes the
        // popup.
        if (fileDownLoadManager != null) {
          fileDownLoadManager.pause();
        }
        dismiss();
      }
    });
    mTvCancel.setVisibility(canCancel ? View.VISIBLE : View.GONE);
  }

  @SuppressLint("SetTextI18n")
  public void updateProgress(int progress) {
    // Negative progress is dropped, leaving the last shown value; e.g. 45 sets the label to 45%
    // and the bar to 45.
    if (progress < 0) {
      return;
    }
    if (mTvProgress != null) {
      mTvProgress.setText(progress + "%");
      mPbProgress.setPercentage(progress);
    }
  }
}
