/*
 * Wraps the origin_medium_widget_guide_view layout, whose root is a RelativeLayout with no bound
 * children. The medium loading-view binding also calls bind on the view it finds under view_guide,
 * so that view must be a RelativeLayout.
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

public final class OriginMediumWidgetGuideViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private OriginMediumWidgetGuideViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginMediumWidgetGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginMediumWidgetGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.origin_medium_widget_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginMediumWidgetGuideViewBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; the cast below then requires the root to
    // be a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OriginMediumWidgetGuideViewBinding((RelativeLayout) rootView);
  }
}
