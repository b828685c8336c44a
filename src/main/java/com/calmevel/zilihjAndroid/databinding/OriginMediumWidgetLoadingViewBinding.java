/*
 * Binds the origin_medium_widget_loading_view layout, a FrameLayout root with a background image,
 * a message container and its text view, a nested guide view and a tap mask. inflate creates the
 * tree and bind resolves each child by id in a fixed order, throwing a NullPointerException with
 * the first missing id. Rather than keeping the guide as a raw view, bind wraps it with
 * OriginMediumWidgetGuideViewBinding.bind, so viewGuide exposes that nested binding and, through
 * getRoot, its RelativeLayout.
 */
package com.calmevel.zilihjAndroid.databinding;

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

import com.calmevel.zilihjAndroid.R;

public final class OriginMediumWidgetLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final LinearLayout llWidgetMessageView;

  @NonNull
  public final TextView tvWidgetMsg;

  @NonNull
  public final OriginMediumWidgetGuideViewBinding viewGuide;

  @NonNull
  public final FrameLayout viewTapMask;

  private OriginMediumWidgetLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull ImageView imgBackground,
      @NonNull LinearLayout llWidgetMessageView, @NonNull TextView tvWidgetMsg,
      @NonNull OriginMediumWidgetGuideViewBinding viewGuide, @NonNull FrameLayout viewTapMask) {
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
  public static OriginMediumWidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginMediumWidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.origin_medium_widget_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginMediumWidgetLoadingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as background through a plain cast, so both fields point at one
      // FrameLayout and a root of another type fails before any id is checked.
      FrameLayout background = (FrameLayout) rootView;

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
      // Fetched as View since the nested binding's bind does the cast to its own root type.
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }
      // Wrapping happens before view_tap_mask is looked up, so a tree missing only the tap mask
      // builds this nested binding and then throws; a guide that is not a RelativeLayout fails
      // here with a ClassCastException.
      OriginMediumWidgetGuideViewBinding binding_viewGuide = OriginMediumWidgetGuideViewBinding.bind(viewGuide);

      id = R.id.view_tap_mask;
      FrameLayout viewTapMask = ViewBindings.findChildViewById(rootView, id);
      if (viewTapMask == null) {
        break missingId;
      }

      return new OriginMediumWidgetLoadingViewBinding((FrameLayout) rootView, background,
          imgBackground, llWidgetMessageView, tvWidgetMsg, binding_viewGuide, viewTapMask);
    }
    // The message uses the id set just before the lookup that returned null; a tree without
    // tv_widget_msg reports that id even if later children are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
