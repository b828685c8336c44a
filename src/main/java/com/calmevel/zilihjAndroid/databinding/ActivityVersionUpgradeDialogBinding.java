/*
 * Binds the activity_version_upgrade_dialog layout, whose FrameLayout root serves as the content
 * frame, to fields for a finish image and four text views. inflate builds the tree and calls bind.
 * bind takes the root directly and looks up the other five views by id. A missing child aborts
 * with a NullPointerException carrying its resource name.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ActivityVersionUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout flContentView;

  @NonNull
  public final ImageView flFinish;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Last of the five required children looked up in bind.
   */
  @NonNull
  public final TextView tvVersion;

  @NonNull
  public static ActivityVersionUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is always the layout's FrameLayout root;
    // attaching happens explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_version_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityVersionUpgradeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentView, @NonNull ImageView flFinish, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.flContentView = flContentView;
    this.flFinish = flFinish;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityVersionUpgradeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The content frame is the root itself, so it is taken by casting rather than by a child
      // lookup. A non-FrameLayout root throws ClassCastException here, before any child is
      // checked.
      FrameLayout flContentView = (FrameLayout) rootView;

      // Lookups run fl_finish, tv_content, tv_title, tv_update, tv_version; the first null one is
      // the id reported.
      id = R.id.fl_finish;
      // Stored as ImageView, so the view under fl_finish must be an ImageView or the assignment
      // fails.
      ImageView flFinish = ViewBindings.findChildViewById(rootView, id);
      if (flFinish == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casts rootView a second time for the root field; both casts yield the same FrameLayout.
      return new ActivityVersionUpgradeDialogBinding((FrameLayout) rootView, flContentView, flFinish,
          tvContent, tvTitle, tvUpdate, tvVersion);
    }
    // Only a break from the block gets here, and id then names the child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
