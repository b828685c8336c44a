/*
 * Binds the origin_large_widget_loading_view layout: an image background, a message container with
 * its text, a guide view and a tap mask, all under a FrameLayout root. bind finds each child by id
 * in a fixed order and wraps the guide child in its own OriginLargeWidgetGuideViewBinding. It
 * builds the object only when every child is present; otherwise it throws a NullPointerException
 * naming the first missing id. The inflate overloads only create the tree and hand it to bind.
 */
package com.calmevel.zilihj.originappwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihj.originappwidget.R;

public final class OriginLargeWidgetLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is not a separate child: bind passes the root FrameLayout here too, so background and
   * getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout llWidgetMessageView;

  @NonNull
  public final TextView tvWidgetMsg;

  /**
   * A nested binding, so the guide view itself is reached through viewGuide.getRoot().
   */
  @NonNull
  public final OriginLargeWidgetGuideViewBinding viewGuide;

  @NonNull
  public final FrameLayout viewTapMask;

  private OriginLargeWidgetLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull ImageView imgBackground,
      @NonNull LinearLayout llWidgetMessageView, @NonNull TextView tvWidgetMsg,
      @NonNull OriginLargeWidgetGuideViewBinding viewGuide,
      @NonNull FrameLayout viewTapMask) {
    this.rootView = rootView;
    this.background = background;
    this.imgBackground = imgBackground;
    this.llWidgetMessageView = llWidgetMessageView;
    this.tvWidgetMsg = tvWidgetMsg;
    this.viewGuide = viewGuide;
    this.viewTapMask = viewTapMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginLargeWidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginLargeWidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back. A given parent supplies layout params,
    // and the attach step below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.origin_large_widget_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginLargeWidgetLoadingViewBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a FrameLayout fails with ClassCastException before
    // any child lookup runs.
    FrameLayout rootView2 = (FrameLayout) rootView;
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each lookup sets id first, so a break leaves id on the first absent view in this order.
    missingId: {
      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.ll_widget_message_view;
      LinearLayout llWidgetMessageView = ViewBindings.findChildViewById(rootView, id);
      if (llWidgetMessageView == null) {
        break missingId;
      }

      id = R.id.tv_widget_msg;
      TextView tvWidgetMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMsg == null) {
        break missingId;
      }

      id = R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }
      // The nested bind casts the guide view, so it must be a RelativeLayout. This runs before the
      // tap-mask lookup, so a guide of the wrong type throws even when view_tap_mask is also
      // absent.
      OriginLargeWidgetGuideViewBinding binding_viewGuide = OriginLargeWidgetGuideViewBinding.bind(viewGuide);

      id = R.id.view_tap_mask;
      FrameLayout viewTapMask = ViewBindings.findChildViewById(rootView, id);
      if (viewTapMask == null) {
        break missingId;
      }

      // rootView2 fills both the root slot and the background slot.
      return new OriginLargeWidgetLoadingViewBinding(rootView2, rootView2, imgBackground,
          llWidgetMessageView, tvWidgetMsg, binding_viewGuide, viewTapMask);
    }
    // This is reached only through a break, and the message carries the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
