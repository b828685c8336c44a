/*
 * Gives an activity typed references to the views with IDs in the motto feedback layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind.
 * bind looks up eight required IDs in order, then either builds the object through the private
 * constructor or throws an exception naming the first ID it could not find. Every field is final
 * and is set from those lookups.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.view.ActionButtonView;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;

/**
 * An instance exists only after bind has found all eight views, so no field is null.
 */
public final class ActivityMottoFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonView actionButton;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llErrorType;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Only bind calls this, after it has checked every view for null.
   */
  private ActivityMottoFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonView actionButton, @NonNull EditText etInput,
      @NonNull LinearLayout llErrorType, @NonNull LinearLayout llTop,
      @NonNull NavLayoutComponent navComponent, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.etInput = etInput;
    this.llErrorType = llErrorType;
    this.llTop = llTop;
    this.navComponent = navComponent;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMottoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. parent is passed to the inflater for
   * layout params only, and attaching is done separately with addView, so root is always the
   * layout root.
   */
  @NonNull
  public static ActivityMottoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_motto_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs from actionButton through tvError in the order listed. If, say, llTop is
   * absent, the lookups for actionButton, etInput and llErrorType succeed, id is left as
   * R.id.llTop, and the later IDs are never looked up.
   */
  @NonNull
  public static ActivityMottoFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the exception at the end of the
    // method, with id holding the ID that failed.
    missingId: {
      id = R.id.actionButton;
      ActionButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.llErrorType;
      LinearLayout llErrorType = ViewBindings.findChildViewById(rootView, id);
      if (llErrorType == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = ViewBindings.findChildViewById(rootView, id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout. Otherwise this cast throws
      // ClassCastException even when all eight children were found.
      return new ActivityMottoFeedbackBinding((ConstraintLayout) rootView, actionButton, etInput,
          llErrorType, llTop, navComponent, tvAuthor, tvContent, tvError);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
