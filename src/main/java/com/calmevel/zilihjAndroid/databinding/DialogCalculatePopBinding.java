/*
 * Wraps the dialog_calculate_pop layout, whose root is cast to FrameLayout. No child views are
 * bound, so getRoot is the only way in. The single-argument inflate is the only way to build one.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmevel.zilihjAndroid.R;

/** View binding for dialog_calculate_pop (written for the build: the first commit has none). */
public final class DialogCalculatePopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private DialogCalculatePopBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalculatePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return new DialogCalculatePopBinding((FrameLayout) inflater.inflate(R.layout.dialog_calculate_pop, null, false));
  }
}
