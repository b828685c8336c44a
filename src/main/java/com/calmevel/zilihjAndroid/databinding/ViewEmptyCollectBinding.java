/*
 * Wraps the view_empty_collect layout; its FrameLayout root has no child views bound, so the
 * binding holds only that root.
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

public final class ViewEmptyCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewEmptyCollectBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; addView needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyCollectBinding bind(@NonNull View rootView) {
    // No IDs are looked up here, so the only checks are this explicit null test, which throws a
    // NullPointerException with message rootView, and the FrameLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewEmptyCollectBinding((FrameLayout) rootView);
  }
}
