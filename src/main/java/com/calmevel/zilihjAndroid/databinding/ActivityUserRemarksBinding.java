/*
 * Binds the activity_user_remarks layout to typed fields for its nav component, list, refresh
 * container and count label. The inflate overloads build the tree and delegate to bind. bind
 * resolves the four children by id and fails fast with a named id if any is absent. The resulting
 * binding holds final references to one view tree, with its LinearLayout root exposed only through
 * getRoot.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserRemarksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBooksCount;

  @NonNull
  public static ActivityUserRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root itself. Adding it to the
    // parent by hand afterwards keeps bind working on that root. A true attachToParent with a null
    // parent cannot be attached.
    View root = inflater.inflate(R.layout.activity_user_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityUserRemarksBinding(@NonNull LinearLayout rootView,
      @NonNull NavLayoutComponent navComponent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBooksCount) {
    this.rootView = rootView;
    this.navComponent = navComponent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBooksCount = tvBooksCount;
  }

  @NonNull
  public static ActivityUserRemarksBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null check exits this block early with id set to the missing view's id, skipping the
    // constructor. Lookups go nav_component, recyclerView, refreshLayout, tv_books_count, which
    // fixes which id is named when several are missing.
    missingId: {
      id = R.id.nav_component;
      NavLayoutComponent navComponent = ViewBindings.findChildViewById(rootView, id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The returned type follows the assignment target, so a view with this id but of another
      // class fails with ClassCastException here rather than with the missing-view message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_books_count;
      TextView tvBooksCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksCount == null) {
        break missingId;
      }

      // The root cast is checked only once all four children are found; a non-LinearLayout root
      // throws ClassCastException.
      return new ActivityUserRemarksBinding((LinearLayout) rootView, navComponent, recyclerView,
          refreshLayout, tvBooksCount);
    }
    // Reached only by a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
