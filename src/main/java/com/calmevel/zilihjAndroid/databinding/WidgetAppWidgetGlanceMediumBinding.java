/*
 * Wraps a FrameLayout root for ViewBinding; nothing here assigns root, so callers must set it
 * before getRoot.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetAppWidgetGlanceMediumBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
