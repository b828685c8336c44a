/*
 * Binds the fragment_home layout: a ConstraintLayout root with an ImageFilterView, an image view,
 * a SmartRefreshLayout, a TextView and a ViewPager2. Both inflate overloads only build the tree or
 * attach it, then call bind, which checks five ids in order. An instance exists only when all five
 * were found, so its fields can be used without null checks.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmevel.zilihjAndroid.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgActivity;

  @NonNull
  public final AppCompatImageView ivAppShare;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddWidget;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgActivity, @NonNull AppCompatImageView ivAppShare,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAddWidget,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.ivAppShare = ivAppShare;
    this.refreshLayout = refreshLayout;
    this.tvAddWidget = tvAddWidget;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the ConstraintLayout root that bind expects, even
    // when a parent is given.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.imgActivity;
      // The generic lookup casts to ImageFilterView on assignment. A view of another class under
      // this id throws ClassCastException instead of breaking out with its name.
      ImageFilterView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.ivAppShare;
      AppCompatImageView ivAppShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAppShare == null) {
        break missingId;
      }

      // The refreshLayout id matches the one in fragment_collect_page_item. Each bind call only
      // searches the root it was given.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddWidget;
      TextView tvAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWidget == null) {
        break missingId;
      }

      // The id here is view_pager while the field is viewPager. fragment_collect uses the
      // camelCase id viewPager, so the two layouts do not share this id.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five children are present. The root must also be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, imgActivity, ivAppShare,
          refreshLayout, tvAddWidget, viewPager);
    }
    // For example, if imgActivity, ivAppShare and refreshLayout are found but tvAddWidget is not,
    // id is R.id.tvAddWidget, view_pager is never checked, and the message names tvAddWidget's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
