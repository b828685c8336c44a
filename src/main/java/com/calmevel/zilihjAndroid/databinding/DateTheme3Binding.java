/*
 * Wraps a ConstraintLayout root for ViewBinding; nothing here assigns root, so callers must set it
 * before calling getRoot.
 */
package com.calmevel.zilihjAndroid.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DateTheme3Binding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
