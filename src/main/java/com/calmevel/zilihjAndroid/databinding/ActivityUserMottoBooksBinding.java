/*
 * Binds the activity_user_motto_books layout to typed view fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up seven required children by id and hands
 * them, with the LinearLayout root, to the private constructor. Every field is final, so one
 * binding stays tied to one view tree: callers reach the sort controls, count label, list and
 * refresh container through the fields, and the whole tree through getRoot.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserMottoBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageSort;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBooksCount;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public static ActivityUserMottoBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMottoBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params suited to it, but
    // attachToRoot is false. Attaching is done explicitly below, so bind always receives the
    // layout's own root rather than the parent. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_user_motto_books, parent, false);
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

  private ActivityUserMottoBooksBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageSort, @NonNull LinearLayout llSort,
      @NonNull NavLayoutComponent navComponent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBooksCount,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.imageSort = imageSort;
    this.llSort = llSort;
    this.navComponent = navComponent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBooksCount = tvBooksCount;
    this.tvSort = tvSort;
  }

  @NonNull
  public static ActivityUserMottoBooksBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw below while id still holds the failed id. The return
    // inside is reached only when all seven lookups succeed. Checks run in field order, so if both
    // image_sort and tv_sort are absent, image_sort is the one reported.
    missingId: {
      id = R.id.image_sort;
      AppCompatImageView imageSort = ViewBindings.findChildViewById(rootView, id);
      if (imageSort == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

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

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the layout root is not a LinearLayout; this happens
      // only after every child has been found.
      return new ActivityUserMottoBooksBinding((LinearLayout) rootView, imageSort, llSort,
          navComponent, recyclerView, refreshLayout, tvBooksCount, tvSort);
    }
    // getResourceName turns the integer id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
