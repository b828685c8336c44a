/*
 * Binds the activity_book_choose_theme layout, rooted at a LinearLayout, to an ActionButtonView, a
 * NavLayoutComponent and a RecyclerView. Either inflate overload builds the tree and passes it to
 * bind, which looks up the three children by ID and either returns the binding or throws with the
 * name of the first missing ID.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.view.ActionButtonView;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;

public final class ActivityBookChooseThemeBinding implements ViewBinding {
  @NonNull 
  private final LinearLayout rootView;

  @NonNull 
  public final ActionButtonView actionButton;

  @NonNull 
  public final NavLayoutComponent navComponent;

  @NonNull 
  public final RecyclerView recyclerView;

  @NonNull
  public static ActivityBookChooseThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookChooseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_choose_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if it throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityBookChooseThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView actionButton, @NonNull NavLayoutComponent navComponent,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.navComponent = navComponent;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityBookChooseThemeBinding bind(@NonNull View rootView) {
    int id;
    // Searches run action_button, nav_component, recycler_view; if both action_button and
    // recycler_view were absent, the break after the first lookup leaves id at R.id.action_button,
    // and recycler_view is never searched.
    missingId: {
      id = R.id.action_button;
      ActionButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = ViewBindings.findChildViewById(rootView, id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityBookChooseThemeBinding((LinearLayout) rootView, actionButton,
          navComponent, recyclerView);
    }
    // Resolves the stored int to its resource name so the exception text shows a readable ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
