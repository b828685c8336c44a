/*
 * Binds the support item layout, a FrameLayout root holding two UserViewActionItem children,
 * itemPingjia and itemShare. inflate builds the view tree from the layout resource and always ends
 * in bind. bind finds both children or throws, so a returned binding never holds a null view.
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
import com.calmevel.zilihjAndroid.user.view.UserViewActionItem;

public final class ItemviewUserRecycleSupportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserViewActionItem itemPingjia;

  @NonNull
  public final UserViewActionItem itemShare;

  private ItemviewUserRecycleSupportBinding(@NonNull FrameLayout rootView,
      @NonNull UserViewActionItem itemPingjia, @NonNull UserViewActionItem itemShare) {
    this.rootView = rootView;
    this.itemPingjia = itemPingjia;
    this.itemShare = itemShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserRecycleSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserRecycleSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself. When attachToParent is
    // true, the parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.itemview_user_recycle_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserRecycleSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.item_pingjia;
      // itemPingjia is checked before itemShare, so if both are missing the error names
      // item_pingjia.
      UserViewActionItem itemPingjia = ViewBindings.findChildViewById(rootView, id);
      if (itemPingjia == null) {
        break missingId;
      }

      id = R.id.item_share;
      UserViewActionItem itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      // The cast is to FrameLayout, so a layout with another root type throws ClassCastException
      // here.
      return new ItemviewUserRecycleSupportBinding((FrameLayout) rootView, itemPingjia, itemShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
