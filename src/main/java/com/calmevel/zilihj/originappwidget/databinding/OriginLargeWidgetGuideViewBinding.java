/*
 * Wraps the RelativeLayout root of the origin_large_widget_guide_view layout and exposes no child
 * views, so bind only checks for null and casts. OriginLargeWidgetLoadingViewBinding also calls
 * bind on its nested guide view.
 */
package com.calmevel.zilihj.originappwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.zilihj.originappwidget.R;

public final class OriginLargeWidgetGuideViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private OriginLargeWidgetGuideViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginLargeWidgetGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginLargeWidgetGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the layout root, and a given parent only supplies
    // layout params. Passing true with a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.origin_large_widget_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginLargeWidgetGuideViewBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView. A view that is not a RelativeLayout passes
    // this check and then fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OriginLargeWidgetGuideViewBinding((RelativeLayout) rootView);
  }
}
