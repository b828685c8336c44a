/*
 * Binds the views of the activity_edit_header layout, whose root is a ConstraintLayout, to typed
 * fields. The inflate overloads build the tree and hand the root to bind. bind looks up eight
 * required children by id in order and constructs the binding only when all are present; otherwise
 * it throws with the name of the first missing view.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.widget.AvatarImageView;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;

public final class ActivityEditHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final AppCompatImageView imgCameraCover;

  @NonNull
  public final ImageView imgEditUserName;

  @NonNull
  public final AvatarImageView ivUserIcon;

  @NonNull
  public final NavLayoutComponent navTitle;

  /**
   * A ConstraintLayout found by id under the root, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  /**
   * Only the reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rlUserIconRecycler;

  @NonNull
  public final AppCompatTextView tvIconTitle;

  /**
   * Private and reached only through bind, after each view has been checked for null.
   */
  private ActivityEditHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etUserName,
      @NonNull AppCompatImageView imgCameraCover, @NonNull ImageView imgEditUserName,
      @NonNull AvatarImageView ivUserIcon, @NonNull NavLayoutComponent navTitle,
      @NonNull ConstraintLayout rlContent, @NonNull RecyclerView rlUserIconRecycler,
      @NonNull AppCompatTextView tvIconTitle) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.imgCameraCover = imgCameraCover;
    this.imgEditUserName = imgEditUserName;
    this.ivUserIcon = ivUserIcon;
    this.navTitle = navTitle;
    this.rlContent = rlContent;
    this.rlUserIconRecycler = rlUserIconRecycler;
    this.tvIconTitle = tvIconTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityEditHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; if requested, the view is
    // added once, below.
    View root = inflater.inflate(R.layout.activity_edit_header, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the written order and the first null breaks out of the labeled block; the ids
   * mix camelCase and snake_case names, and each one must exist in the layout.
   */
  @NonNull
  public static ActivityEditHeaderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.img_camera_cover;
      AppCompatImageView imgCameraCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraCover == null) {
        break missingId;
      }

      id = R.id.imgEditUserName;
      ImageView imgEditUserName = ViewBindings.findChildViewById(rootView, id);
      if (imgEditUserName == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      AvatarImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.navTitle;
      NavLayoutComponent navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.rlContent;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlUserIconRecycler;
      RecyclerView rlUserIconRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rlUserIconRecycler == null) {
        break missingId;
      }

      id = R.id.tvIconTitle;
      AppCompatTextView tvIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIconTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups pass, and it throws
      // ClassCastException for any other root type.
      return new ActivityEditHeaderBinding((ConstraintLayout) rootView, etUserName,
          imgCameraCover, imgEditUserName, ivUserIcon, navTitle, rlContent, rlUserIconRecycler,
          tvIconTitle);
    }
    // For example, if ivUserIcon is missing, the first three lookups pass, id stays
    // R.id.ivUserIcon, and the message ends with id/ivUserIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
