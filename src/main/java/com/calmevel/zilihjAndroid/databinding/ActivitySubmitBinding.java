/*
 * Typed access to activity_submit's root LinearLayout and its ll_add_wechat view; both inflate
 * methods inflate detached, attach on request, and finish in bind, which requires that view.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.zilihjAndroid.R;

/**
 * Binds the views of activity_submit.
 */
public final class ActivitySubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddWechat;

  private ActivitySubmitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAddWechat) {
    this.rootView = rootView;
    this.llAddWechat = llAddWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_submit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitBinding bind(@NonNull View rootView) {
    // findViewById also tests the root itself, so a root carrying this id would satisfy the
    // lookup.
    LinearLayout llAddWechat = rootView.findViewById(R.id.ll_add_wechat);
    if (llAddWechat == null) {
      // Example message: Missing required view with ID:
      // com.calmevel.zilihjAndroid:id/ll_add_wechat.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_add_wechat));
    }
    // The root is cast unchecked; a different root type throws ClassCastException.
    return new ActivitySubmitBinding((LinearLayout) rootView, llAddWechat);
  }
}
