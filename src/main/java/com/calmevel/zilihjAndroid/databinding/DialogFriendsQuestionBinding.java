package com.calmevel.zilihjAndroid.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding wrapper; root must be set before getRoot is used, since getRoot returns it
 * unchecked.
 */
public final class DialogFriendsQuestionBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
