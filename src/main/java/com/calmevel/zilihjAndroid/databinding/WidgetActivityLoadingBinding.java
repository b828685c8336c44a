/*
 * Binds widget_activity_loading, whose RelativeLayout root holds one ImageView. inflate creates
 * the tree and passes it to bind. bind finds container_view and builds the binding, or throws a
 * NullPointerException naming container_view when that view is absent.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class WidgetActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView containerView;

  @NonNull
  public static WidgetActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and asks for no attach, so the returned root is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. The addView call below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_activity_loading, parent, false);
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

  private WidgetActivityLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @NonNull
  public static WidgetActivityLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that the code after the block can name it if the lookup
    // returns null.
    missingId: {
      id = R.id.container_view;
      ImageView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The root is cast only after the child is found. A root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-id exception.
      return new WidgetActivityLoadingBinding((RelativeLayout) rootView, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
