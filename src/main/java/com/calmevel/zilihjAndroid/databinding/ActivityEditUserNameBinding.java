package com.calmevel.zilihjAndroid.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding wrapper; root must be set before getRoot is used, since getRoot returns it
 * unchecked.
 */
public final class ActivityEditUserNameBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
