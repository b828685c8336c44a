/*
 * Wraps the origin_large_widget_guide_view layout, whose root is a RelativeLayout with no bound
 * children. Besides standalone use, the large loading-view binding calls bind on the view it finds
 * under view_guide, so that view must be a RelativeLayout.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.zilihjAndroid.R;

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
    View root = inflater.inflate(R.layout.origin_large_widget_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginLargeWidgetGuideViewBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; the cast below then requires the root to
    // be a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OriginLargeWidgetGuideViewBinding((RelativeLayout) rootView);
  }
}
