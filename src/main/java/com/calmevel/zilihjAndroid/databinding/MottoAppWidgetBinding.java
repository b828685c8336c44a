/*
 * Wraps the motto_app_widget layout, whose root is a single ImageView with no child views to look
 * up; inflate builds that view and bind casts it, so getRoot returns that same ImageView.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.zilihjAndroid.R;

public final class MottoAppWidgetBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private MottoAppWidgetBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MottoAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MottoAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.motto_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MottoAppWidgetBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView rather than later; a root that is not
    // an ImageView fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MottoAppWidgetBinding((ImageView) rootView);
  }
}
