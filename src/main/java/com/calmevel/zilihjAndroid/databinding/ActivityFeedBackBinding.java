/*
 * Binds the feedback screen layout, R.layout.activity_feed_back, to typed fields. inflate expands
 * the layout, may add it to a parent, and passes the root to bind. bind looks up sixteen child
 * views by ID, one after another, and builds the binding only when every one is found; otherwise
 * it throws an exception naming the first missing ID. The result holds final references to those
 * views plus the LinearLayout root.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.view.ActionButtonView;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, returned by getRoot. bind gets it by casting the view it is
   * given, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. Each is non-null because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final ActionButtonView actionButton;

  @NonNull
  public final AppCompatEditText etContact;

  @NonNull
  public final AppCompatEditText etFeecback;

  @NonNull
  public final AppCompatImageView ivCamera;

  /**
   * Images and close icons come in three numbered sets, 1 to 3, each matched by a ConstraintLayout
   * with the same number. All nine are required, so a layout with fewer slots makes bind throw.
   */
  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivImage1Close;

  @NonNull
  public final AppCompatImageView ivImage2;

  @NonNull
  public final AppCompatImageView ivImage2Close;

  @NonNull
  public final AppCompatImageView ivImage3;

  @NonNull
  public final AppCompatImageView ivImage3Close;

  @NonNull
  public final ConstraintLayout llImage1;

  @NonNull
  public final ConstraintLayout llImage2;

  @NonNull
  public final ConstraintLayout llImage3;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final TextView tvCameraCount;

  @NonNull
  public final TextView tvNumberCount;

  /**
   * Private, so bind is the only way to build an instance. The arguments are stored as given.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView actionButton, @NonNull AppCompatEditText etContact,
      @NonNull AppCompatEditText etFeecback, @NonNull AppCompatImageView ivCamera,
      @NonNull AppCompatImageView ivImage1, @NonNull AppCompatImageView ivImage1Close,
      @NonNull AppCompatImageView ivImage2, @NonNull AppCompatImageView ivImage2Close,
      @NonNull AppCompatImageView ivImage3, @NonNull AppCompatImageView ivImage3Close,
      @NonNull ConstraintLayout llImage1, @NonNull ConstraintLayout llImage2,
      @NonNull ConstraintLayout llImage3, @NonNull NavLayoutComponent navComponent,
      @NonNull TextView tvCameraCount, @NonNull TextView tvNumberCount) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.etContact = etContact;
    this.etFeecback = etFeecback;
    this.ivCamera = ivCamera;
    this.ivImage1 = ivImage1;
    this.ivImage1Close = ivImage1Close;
    this.ivImage2 = ivImage2;
    this.ivImage2Close = ivImage2Close;
    this.ivImage3 = ivImage3;
    this.ivImage3Close = ivImage3Close;
    this.llImage1 = llImage1;
    this.llImage2 = llImage2;
    this.llImage3 = llImage3;
    this.navComponent = navComponent;
    this.tvCameraCount = tvCameraCount;
    this.tvNumberCount = tvNumberCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: nothing is attached, and the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A parent, when given, only supplies layout params, and
    // attaching is done separately below; that step calls addView on parent, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the ID whose view was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks to the error code after it, and reaching the return
    // requires all sixteen views.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both et_contact and
      // ivCamera were missing, only et_contact would be reported.
      id = R.id.actionButton;
      ActionButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.et_contact;
      AppCompatEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_feecback;
      AppCompatEditText etFeecback = ViewBindings.findChildViewById(rootView, id);
      if (etFeecback == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_image_1;
      AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_1_close;
      AppCompatImageView ivImage1Close = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1Close == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      AppCompatImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_2_close;
      AppCompatImageView ivImage2Close = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2Close == null) {
        break missingId;
      }

      id = R.id.iv_image_3;
      AppCompatImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_image_3_close;
      AppCompatImageView ivImage3Close = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3Close == null) {
        break missingId;
      }

      id = R.id.ll_image_1;
      ConstraintLayout llImage1 = ViewBindings.findChildViewById(rootView, id);
      if (llImage1 == null) {
        break missingId;
      }

      id = R.id.ll_image_2;
      ConstraintLayout llImage2 = ViewBindings.findChildViewById(rootView, id);
      if (llImage2 == null) {
        break missingId;
      }

      id = R.id.ll_image_3;
      ConstraintLayout llImage3 = ViewBindings.findChildViewById(rootView, id);
      if (llImage3 == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = ViewBindings.findChildViewById(rootView, id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.tv_camera_count;
      TextView tvCameraCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraCount == null) {
        break missingId;
      }

      id = R.id.tv_number_count;
      TextView tvNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCount == null) {
        break missingId;
      }

      // A root of another type fails this cast with ClassCastException rather than the
      // missing-view error.
      return new ActivityFeedBackBinding((LinearLayout) rootView, actionButton, etContact,
          etFeecback, ivCamera, ivImage1, ivImage1Close, ivImage2, ivImage2Close, ivImage3,
          ivImage3Close, llImage1, llImage2, llImage3, navComponent, tvCameraCount, tvNumberCount);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry. For example,
    // the name ends in id/tv_number_count when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a complete binding or an exception
    // that names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
