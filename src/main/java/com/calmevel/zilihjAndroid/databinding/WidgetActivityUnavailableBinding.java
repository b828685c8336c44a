/*
 * Binds widget_activity_unavailable, a RelativeLayout root with an ImageView and a TextView. The
 * inflate overloads build the tree and call bind. bind finds container_view and then tv_text. Only
 * when both exist does it build the binding; otherwise it throws a NullPointerException naming the
 * first id whose lookup failed.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class WidgetActivityUnavailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView containerView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public static WidgetActivityUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActivityUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. It joins the parent only through addView, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_activity_unavailable, parent, false);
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

  private WidgetActivityUnavailableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView containerView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.tvText = tvText;
  }

  @NonNull
  public static WidgetActivityUnavailableBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id whose lookup just returned null, which is what the code
    // after the block reports.
    missingId: {
      id = R.id.container_view;
      ImageView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // tv_text is checked only after container_view is found. If both views are missing, the
      // message names container_view.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a root of the wrong type passes both lookups and
      // then throws ClassCastException.
      return new WidgetActivityUnavailableBinding((RelativeLayout) rootView, containerView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
