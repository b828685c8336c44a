/*
 * Builds or wraps the component_nav_layout view tree and gives typed access to nine required views
 * inside it, while the ConstraintLayout root stays private behind getRoot. Both inflate overloads
 * end in bind, which is the one place views are looked up. A binding therefore exists only once
 * every id has been found. Callers either inflate a fresh tree through a LayoutInflater or hand an
 * already inflated root to bind. In both cases the view fields are fixed for the life of the
 * binding.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ComponentNavLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ConstraintLayout titleContain;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStateBar;

  private ComponentNavLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRight,
      @NonNull ConstraintLayout titleContain, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLeft, @NonNull View viewLine, @NonNull View viewStateBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.titleContain = titleContain;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewLeft = viewLeft;
    this.viewLine = viewLine;
    this.viewStateBar = viewStateBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNavLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout_ attributes
    // on the XML root are dropped until a container later assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNavLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its type can produce LayoutParams for the root; attaching is
    // always deferred to the lines below.
    View root = inflater.inflate(R.layout.component_nav_layout, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNavLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the earliest missing id is reported; e.g. with
      // tv_left and tv_title both absent, the three lookups before tv_left succeed and the message
      // names tv_left.
      id = R.id.iv_back;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // the result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException here.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title_contain;
      ConstraintLayout titleContain = ViewBindings.findChildViewById(rootView, id);
      if (titleContain == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_state_bar;
      View viewStateBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStateBar == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error when rootView is not a
      // ConstraintLayout, such as a root from another layout.
      return new ComponentNavLayoutBinding((ConstraintLayout) rootView, ivBack, ivRight,
          titleContain, tvLeft, tvRight, tvTitle, viewLeft, viewLine, viewStateBar);
    }
    // getResourceName returns the "package:type/entry" form, so the message ends in something like
    // ":id/tv_left".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
