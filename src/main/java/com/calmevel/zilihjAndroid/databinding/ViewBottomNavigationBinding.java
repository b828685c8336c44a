/*
 * Binds the bottom navigation layout: four tab groups numbered 0 to 3, each with a LinearLayout
 * container, an ImageView and a TextView, plus flTabbar, flCenterAdd and flFmContentNavigation.
 * inflate creates the view tree and passes its root to bind. bind resolves fifteen children by ID
 * in a fixed order and stores them in final fields, so a binding exists only when every child was
 * found. Callers reach the ConstraintLayout root through getRoot and the children through the
 * public fields.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCenterAdd;

  @NonNull
  public final FrameLayout flFmContentNavigation;

  /**
   * flTab0Content through flTab3Content are typed LinearLayout despite their prefix; bind assigns
   * each lookup to a LinearLayout variable, so a view of another type under that ID fails with
   * ClassCastException there.
   */
  @NonNull
  public final LinearLayout flTab0Content;

  @NonNull
  public final LinearLayout flTab1Content;

  @NonNull
  public final LinearLayout flTab2Content;

  @NonNull
  public final LinearLayout flTab3Content;

  @NonNull
  public final FrameLayout flTabbar;

  @NonNull
  public final ImageView imgTab0;

  @NonNull
  public final ImageView imgTab1;

  @NonNull
  public final ImageView imgTab2;

  @NonNull
  public final ImageView imgTab3;

  @NonNull
  public final TextView tvTab0;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * The constructor is private, so instances come only from bind, which supplies all fifteen views
   * non-null. Argument order must match the call in bind: swapping two same-typed arguments such
   * as imgTab1 and imgTab2 would still compile but bind the wrong views.
   */
  private ViewBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCenterAdd, @NonNull FrameLayout flFmContentNavigation,
      @NonNull LinearLayout flTab0Content, @NonNull LinearLayout flTab1Content,
      @NonNull LinearLayout flTab2Content, @NonNull LinearLayout flTab3Content,
      @NonNull FrameLayout flTabbar, @NonNull ImageView imgTab0, @NonNull ImageView imgTab1,
      @NonNull ImageView imgTab2, @NonNull ImageView imgTab3, @NonNull TextView tvTab0,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.flCenterAdd = flCenterAdd;
    this.flFmContentNavigation = flFmContentNavigation;
    this.flTab0Content = flTab0Content;
    this.flTab1Content = flTab1Content;
    this.flTab2Content = flTab2Content;
    this.flTab3Content = flTab3Content;
    this.flTabbar = flTabbar;
    this.imgTab0 = imgTab0;
    this.imgTab1 = imgTab1;
    this.imgTab2 = imgTab2;
    this.imgTab3 = imgTab3;
    this.tvTab0 = tvTab0;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false gives the root that parent's layout params;
    // attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNavigationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it holds the ID that failed.
    // Lookups stop at the first null, so if both img_tab_2 and tv_tab_1 are missing, img_tab_2 is
    // reported because it is searched first.
    int id;
    missingId: {
      id = R.id.fl_center_add;
      FrameLayout flCenterAdd = ViewBindings.findChildViewById(rootView, id);
      if (flCenterAdd == null) {
        break missingId;
      }

      id = R.id.fl_fm_content_navigation;
      FrameLayout flFmContentNavigation = ViewBindings.findChildViewById(rootView, id);
      if (flFmContentNavigation == null) {
        break missingId;
      }

      id = R.id.fl_tab_0_content;
      LinearLayout flTab0Content = ViewBindings.findChildViewById(rootView, id);
      if (flTab0Content == null) {
        break missingId;
      }

      id = R.id.fl_tab_1_content;
      LinearLayout flTab1Content = ViewBindings.findChildViewById(rootView, id);
      if (flTab1Content == null) {
        break missingId;
      }

      id = R.id.fl_tab_2_content;
      LinearLayout flTab2Content = ViewBindings.findChildViewById(rootView, id);
      if (flTab2Content == null) {
        break missingId;
      }

      id = R.id.fl_tab_3_content;
      LinearLayout flTab3Content = ViewBindings.findChildViewById(rootView, id);
      if (flTab3Content == null) {
        break missingId;
      }

      id = R.id.fl_tabbar;
      FrameLayout flTabbar = ViewBindings.findChildViewById(rootView, id);
      if (flTabbar == null) {
        break missingId;
      }

      id = R.id.img_tab_0;
      ImageView imgTab0 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab0 == null) {
        break missingId;
      }

      id = R.id.img_tab_1;
      ImageView imgTab1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab1 == null) {
        break missingId;
      }

      id = R.id.img_tab_2;
      ImageView imgTab2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab2 == null) {
        break missingId;
      }

      id = R.id.img_tab_3;
      ImageView imgTab3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_0;
      TextView tvTab0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab0 == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast throws ClassCastException if
      // bind receives a view that is not a ConstraintLayout.
      return new ViewBottomNavigationBinding((ConstraintLayout) rootView, flCenterAdd,
          flFmContentNavigation, flTab0Content, flTab1Content, flTab2Content, flTab3Content,
          flTabbar, imgTab0, imgTab1, imgTab2, imgTab3, tvTab0, tvTab1, tvTab2, tvTab3);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
