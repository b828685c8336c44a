/*
 * Wraps the view_delete_game_loading layout, casting its root to FrameLayout. No child view is
 * exposed, and there is no bind(View), so the one-argument inflate is the only way to create a
 * binding.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calmevel.zilihjAndroid.R;

/** View binding for view_delete_game_loading (written for the build: the first commit has none). */
public final class ViewDeleteGameLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewDeleteGameLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeleteGameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without parent LayoutParams.
    return new ViewDeleteGameLoadingBinding((FrameLayout) inflater.inflate(R.layout.view_delete_game_loading, null, false));
  }
}
