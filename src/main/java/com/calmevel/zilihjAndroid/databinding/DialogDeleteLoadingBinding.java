/*
 * Wraps a RelativeLayout root for ViewBinding; nothing here assigns root, so callers must set it
 * before getRoot.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogDeleteLoadingBinding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
