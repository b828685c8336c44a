/*
 * Exposes four MoreItemActionView children of the dialog_home_more_action layout, whose root is a
 * FrameLayout. inflate builds the tree and defers to bind, which resolves the ids in order and
 * returns a binding only when all four are present. The same id constants appear in other layouts;
 * each binding searches only below its own root, so views from another layout are never picked up.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.view.MoreItemActionView;

public final class DialogHomeMoreActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MoreItemActionView llHomeBlock;

  @NonNull
  public final MoreItemActionView llHomeCopy;

  @NonNull
  public final MoreItemActionView llHomeEdit;

  @NonNull
  public final MoreItemActionView llHomeReport;

  /**
   * Only bind builds instances, after all four views have been found.
   */
  private DialogHomeMoreActionBinding(@NonNull FrameLayout rootView,
      @NonNull MoreItemActionView llHomeBlock, @NonNull MoreItemActionView llHomeCopy,
      @NonNull MoreItemActionView llHomeEdit, @NonNull MoreItemActionView llHomeReport) {
    this.rootView = rootView;
    this.llHomeBlock = llHomeBlock;
    this.llHomeCopy = llHomeCopy;
    this.llHomeEdit = llHomeEdit;
    this.llHomeReport = llHomeReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the root gets no LayoutParams from its XML
    // until a container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; attaching happens below, and a null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_home_more_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeMoreActionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Checked in the order block, copy, edit, report; e.g. with ll_home_copy and ll_home_report
      // both missing, the message names ll_home_copy.
      id = R.id.ll_home_block;
      // The result is cast to MoreItemActionView on assignment, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      MoreItemActionView llHomeBlock = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBlock == null) {
        break missingId;
      }

      id = R.id.ll_home_copy;
      MoreItemActionView llHomeCopy = ViewBindings.findChildViewById(rootView, id);
      if (llHomeCopy == null) {
        break missingId;
      }

      id = R.id.ll_home_edit;
      MoreItemActionView llHomeEdit = ViewBindings.findChildViewById(rootView, id);
      if (llHomeEdit == null) {
        break missingId;
      }

      id = R.id.ll_home_report;
      MoreItemActionView llHomeReport = ViewBindings.findChildViewById(rootView, id);
      if (llHomeReport == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new DialogHomeMoreActionBinding((FrameLayout) rootView, llHomeBlock, llHomeCopy,
          llHomeEdit, llHomeReport);
    }
    // getResourceName gives the "package:type/entry" form of the missing id, e.g. one ending in
    // ":id/ll_home_edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
