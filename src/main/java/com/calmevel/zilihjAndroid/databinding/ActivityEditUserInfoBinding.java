/*
 * Holds the LinearLayout root of activity_edit_user_info; inflate creates it and getRoot exposes
 * it through ViewBinding.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmevel.zilihjAndroid.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    ActivityEditUserInfoBinding binding = new ActivityEditUserInfoBinding();
    // The layout is inflated with no parent and not attached, so the caller must add the root to a
    // container. The cast fails if the layout's top element is not a LinearLayout.
    binding.root = (LinearLayout) inflater.inflate(R.layout.activity_edit_user_info, null, false);
    return binding;
  }
}
