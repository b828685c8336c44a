/*
 * Wraps the home book line layout, which has a FrameLayout root and no child views to look up.
 * Either inflate overload builds the layout and passes it to bind, which only checks for null and
 * casts.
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

public final class ItemviewHomeBookLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static ItemviewHomeBookLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHomeBookLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment under the attachToParent flag. A true flag with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.itemview_home_book_line, parent, false);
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

  private ItemviewHomeBookLineBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ItemviewHomeBookLineBinding bind(@NonNull View rootView) {
    // With no children to find, this null check is the only guard, and its message is the
    // parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ItemviewHomeBookLineBinding((FrameLayout) rootView);
  }
}
