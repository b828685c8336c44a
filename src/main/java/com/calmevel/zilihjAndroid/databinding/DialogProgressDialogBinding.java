/*
 * Binds the dialog_progress_dialog layout's FrameLayout root and three children, one of them a
 * CircleProgressBarView, to final fields. inflate creates the view tree and hands its root to
 * bind, which looks up mPbProgress, mTvCancel and mTvProgress in that order and throws on the
 * first missing one.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.widget.CircleProgressBarView;

public final class DialogProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's CircleProgressBarView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final CircleProgressBarView mPbProgress;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvProgress;

  private DialogProgressDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressBarView mPbProgress, @NonNull TextView mTvCancel,
      @NonNull TextView mTvProgress) {
    this.rootView = rootView;
    this.mPbProgress = mPbProgress;
    this.mTvCancel = mTvCancel;
    this.mTvProgress = mTvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; attaching, if asked for, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mPbProgress;
      CircleProgressBarView mPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (mPbProgress == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvProgress;
      TextView mTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (mTvProgress == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the FrameLayout cast is applied last.
      return new DialogProgressDialogBinding((FrameLayout) rootView, mPbProgress, mTvCancel,
          mTvProgress);
    }
    // For example, a layout lacking mTvProgress passes the first two lookups, and the thrown
    // message ends with its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
