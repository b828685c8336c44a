/*
 * Binds the layout_image_rotate_footer layout: a ConstraintLayout root with an ImageView ivRefresh
 * and a TextView tvDesc. inflate builds the tree and calls bind, which needs both children. If
 * either is absent, bind throws a NullPointerException naming the first one missing instead of
 * returning.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class LayoutImageRotateFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvDesc;

  private LayoutImageRotateFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageRotateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageRotateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The explicit addView below does, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_rotate_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageRotateFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The ids here are R.id references, so they follow the generated resource ids.
    missingId: {
      // Unlike the other layouts in this package, these ids are camelCase, so renaming them in the
      // layout changes R.id.ivRefresh and R.id.tvDesc here.
      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new LayoutImageRotateFooterBinding((ConstraintLayout) rootView, ivRefresh, tvDesc);
    }
    // getResourceName resolves the id to its resource name for the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    // With ivRefresh present and tvDesc missing, id holds R.id.tvDesc and the message ends with
    // package:id/tvDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
