/*
 * Wraps the RelativeLayout root of the origin_medium_widget_guide_view layout and exposes no child
 * views, so bind only checks for null and casts. OriginMediumWidgetLoadingViewBinding calls bind
 * on its nested guide view.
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
    // Attach false makes the inflater return the layout root, and a given parent only lends layout
    // params. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.origin_medium_widget_guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginMediumWidgetGuideViewBinding bind(@NonNull View rootView) {
    // A null view stops here with the message rootView. A view that is not a RelativeLayout passes
    // this check and then fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OriginMediumWidgetGuideViewBinding((RelativeLayout) rootView);
  }
}
