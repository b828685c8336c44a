/*
 * Holds typed references to four views of the activity_user_blocks layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each child by id and
 * only then calls the private constructor. Lookups run in a fixed order and stop at the first
 * absent id, so a binding is never built with a null field.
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

/**
 * Binds the views of activity_user_blocks.
 */
public final class ActivityUserBlocksBinding implements ViewBinding {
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
  public static ActivityUserBlocksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBlocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent can still
    // supply LayoutParams. Attachment happens below only when asked for, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_user_blocks, parent, false);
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

  private ActivityUserBlocksBinding(@NonNull LinearLayout rootView,
      @NonNull NavLayoutComponent navComponent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBooksCount) {
    this.rootView = rootView;
    this.navComponent = navComponent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBooksCount = tvBooksCount;
  }

  @NonNull
  public static ActivityUserBlocksBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so after any break it names the first
    // missing view, for example nav_component when that child is absent.
    missingId: {
      id = R.id.nav_component;
      NavLayoutComponent navComponent = ViewBindings.findChildViewById(rootView, id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserBlocksBinding((LinearLayout) rootView, navComponent, recyclerView,
          refreshLayout, tvBooksCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
