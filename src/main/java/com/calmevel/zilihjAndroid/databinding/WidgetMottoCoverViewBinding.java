/*
 * Binds widget_motto_cover_view, a FrameLayout root holding one MottoCardLargeView. The inflate
 * overloads build the tree and hand it to bind. bind finds mottoCardView by id and builds the
 * binding, or throws a NullPointerException that names that id when the view is absent.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView;

public final class WidgetMottoCoverViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Assigning the lookup result to this type adds a runtime cast. If the view with this id in the
   * layout is another class, bind throws ClassCastException, not the missing-id exception.
   */
  @NonNull
  public final MottoCardLargeView mottoCardView;

  @NonNull
  public static WidgetMottoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMottoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching happens only through addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_motto_cover_view, parent, false);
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

  private WidgetMottoCoverViewBinding(@NonNull FrameLayout rootView,
      @NonNull MottoCardLargeView mottoCardView) {
    this.rootView = rootView;
    this.mottoCardView = mottoCardView;
  }

  @NonNull
  public static WidgetMottoCoverViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is written in camelCase, unlike the snake_case ids of other layouts. Renaming it
      // in the layout changes R.id.mottoCardView, and this line then no longer compiles.
      id = R.id.mottoCardView;
      MottoCardLargeView mottoCardView = ViewBindings.findChildViewById(rootView, id);
      if (mottoCardView == null) {
        break missingId;
      }

      return new WidgetMottoCoverViewBinding((FrameLayout) rootView, mottoCardView);
    }
    // Reached only after the lookup returned null, so id is mottoCardView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
