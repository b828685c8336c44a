/*
 * Gives typed access to a LinearLayout and two TextViews inside the dialog_launch_permission_ask
 * layout, whose root is a FrameLayout. Both inflate overloads hand the tree to bind, which checks
 * the three ids in order and throws with the first missing one's resource name. A returned binding
 * therefore never holds a null view.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class DialogLaunchPermissionAskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private, so every instance passes through bind's checks.
   */
  private DialogLaunchPermissionAskBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvCancel, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvCancel = tvCancel;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaunchPermissionAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips the parent, so the XML root's layout_ attributes are not turned into LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaunchPermissionAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the branch below does, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_launch_permission_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaunchPermissionAskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Order is ll_content, tv_cancel, tv_open; e.g. if only tv_open is absent, two lookups
      // succeed and the error names tv_open.
      id = R.id.ll_content;
      // The assignment casts to LinearLayout, so a view of another class under this id throws
      // ClassCastException here.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of the
      // missing-view error.
      return new DialogLaunchPermissionAskBinding((FrameLayout) rootView, llContent, tvCancel,
          tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
