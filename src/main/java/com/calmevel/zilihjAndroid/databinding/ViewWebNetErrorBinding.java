/*
 * Binds the view_web_net_error layout, a ConstraintLayout holding two AppCompatImageViews, a
 * RelativeLayout title container and an AppCompatTextView. The inflate overloads create the tree
 * and hand it to bind. bind resolves the four children by id in a fixed order. The first one that
 * is absent stops the search, and its resource name goes into the thrown NullPointerException.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewWebNetErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both. It is not a
   * separate child view, so changing it changes getRoot's view.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmptyIcon;

  @NonNull
  public final RelativeLayout titleContain;

  @NonNull
  public final AppCompatTextView tvEmptyData;

  @NonNull
  public static ViewWebNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the parent only shapes the layout params. The view
    // is attached only through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_web_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewWebNetErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEmptyIcon, @NonNull RelativeLayout titleContain,
      @NonNull AppCompatTextView tvEmptyData) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivBack = ivBack;
    this.ivEmptyIcon = ivEmptyIcon;
    this.titleContain = titleContain;
    this.tvEmptyData = tvEmptyData;
  }

  @NonNull
  public static ViewWebNetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

      // Lookups run in this order. If both iv_back and tv_empty_data are missing, id still holds
      // iv_back at the break, so only iv_back is reported.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      AppCompatImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.title_contain;
      RelativeLayout titleContain = ViewBindings.findChildViewById(rootView, id);
      if (titleContain == null) {
        break missingId;
      }

      id = R.id.tv_empty_data;
      AppCompatTextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      return new ViewWebNetErrorBinding((ConstraintLayout) rootView, emptyLayout, ivBack,
          ivEmptyIcon, titleContain, tvEmptyData);
    }
    // id is the one whose lookup returned null, and it is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
