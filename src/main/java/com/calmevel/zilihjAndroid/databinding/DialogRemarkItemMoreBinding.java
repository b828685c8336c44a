/*
 * Holds typed references to the three LinearLayout rows of the dialog_remark_item_more layout and
 * to its FrameLayout root. Both inflate overloads build the view tree from that layout and pass it
 * to bind. bind looks up the delete, edit and share rows in that order and builds the holder only
 * once all three are found. Callers then read the public fields directly and use getRoot() as the
 * content view.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class DialogRemarkItemMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llRemarkDelete;

  @NonNull
  public final LinearLayout llRemarkEdit;

  @NonNull
  public final LinearLayout llRemarkShare;

  private DialogRemarkItemMoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llRemarkDelete, @NonNull LinearLayout llRemarkEdit,
      @NonNull LinearLayout llRemarkShare) {
    this.rootView = rootView;
    this.llRemarkDelete = llRemarkDelete;
    this.llRemarkEdit = llRemarkEdit;
    this.llRemarkShare = llRemarkShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater resolves the root's layout attributes against no container,
    // so the root carries no layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching never happens inside inflate, because inflate with true would return the parent
    // instead of the layout root, and bind needs the root. Passing parent here only lets the
    // root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.dialog_remark_item_more, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkItemMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ll_remark_delete;
      LinearLayout llRemarkDelete = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkDelete == null) {
        break missingId;
      }

      id = R.id.ll_remark_edit;
      LinearLayout llRemarkEdit = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkEdit == null) {
        break missingId;
      }

      id = R.id.ll_remark_share;
      LinearLayout llRemarkShare = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkShare == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root class throws
      // ClassCastException here, after all three rows were found.
      return new DialogRemarkItemMoreBinding((FrameLayout) rootView, llRemarkDelete, llRemarkEdit,
          llRemarkShare);
    }
    // id still holds the lookup that failed. For example, if the delete row is found but the edit
    // row is not, id is R.id.ll_remark_edit and the message ends in that row's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
