/*
 * Binds the fragment_collect layout, whose LinearLayout root contains an image view, a
 * NavLayoutComponent, a RecyclerView and a ViewPager2. The static factories either inflate a tree
 * or accept an existing one, and both route it through bind. bind requires all four children and
 * names the first missing one in its exception, so every returned instance has four non-null view
 * fields.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivExchange;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCollectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivExchange, @NonNull NavLayoutComponent navComponent,
      @NonNull RecyclerView recyclerView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivExchange = ivExchange;
    this.navComponent = navComponent;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      // Attaching after inflation, rather than inside it, keeps the returned root the layout's own
      // LinearLayout. If this branch runs, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups follow field order: ivExchange, nav_component, recyclerView, then viewPager.
      id = R.id.ivExchange;
      AppCompatImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      // nav_component is the only snake_case id in this layout, while its field is navComponent.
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // On success, all four children are non-null and the root is a LinearLayout. Any other root
      // class throws ClassCastException on this cast.
      return new FragmentCollectBinding((LinearLayout) rootView, ivExchange, navComponent,
          recyclerView, viewPager);
    }
    // For example, if ivExchange and nav_component resolve but recyclerView does not, the message
    // carries recyclerView's resource name and viewPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
