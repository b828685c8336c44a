/*
 * Binds widget_activity_content, a RelativeLayout root with three ImageViews and a FrameLayout.
 * inflate builds the tree and defers to bind. bind resolves container_view, fl_mask,
 * img_background and img_overlay in that order, and it creates the binding only when all four are
 * found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class WidgetActivityContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView containerView;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgOverlay;

  @NonNull
  public static WidgetActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens only through the addView call, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.widget_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private WidgetActivityContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView containerView, @NonNull FrameLayout flMask,
      @NonNull ImageView imgBackground, @NonNull ImageView imgOverlay) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.flMask = flMask;
    this.imgBackground = imgBackground;
    this.imgOverlay = imgOverlay;
  }

  @NonNull
  public static WidgetActivityContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed.
    // The code after the block uses that id to build its message.
    missingId: {
      // ViewBindings.findChildViewById searches the views below the root, not the root itself, so
      // an id set on the RelativeLayout would not satisfy this lookup.
      id = R.id.container_view;
      ImageView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.fl_mask;
      FrameLayout flMask = ViewBindings.findChildViewById(rootView, id);
      if (flMask == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_overlay;
      ImageView imgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all four lookups succeed. A root of another
      // type therefore passes the id checks and only then throws ClassCastException.
      return new WidgetActivityContentBinding((RelativeLayout) rootView, containerView, flMask,
          imgBackground, imgOverlay);
    }
    // This is reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
