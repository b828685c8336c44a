/*
 * Wraps widget_app_widget_glance_large, whose FrameLayout root has no child fields, so the binding
 * only exposes getRoot. bind does no id lookups; it checks rootView for null and casts it.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.zilihjAndroid.R;

public final class WidgetAppWidgetGlanceLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static WidgetAppWidgetGlanceLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAppWidgetGlanceLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does so only when attachToParent is true, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.widget_app_widget_glance_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private WidgetAppWidgetGlanceLargeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static WidgetAppWidgetGlanceLargeBinding bind(@NonNull View rootView) {
    // No lookup touches rootView first, and casting null succeeds in Java. Without this check, a
    // null would be stored and getRoot would return null despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetAppWidgetGlanceLargeBinding((FrameLayout) rootView);
  }
}
