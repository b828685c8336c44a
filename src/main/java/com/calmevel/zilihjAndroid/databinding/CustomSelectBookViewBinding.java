/*
 * Wraps the custom_select_book_view layout, whose root is a CardView, and exposes one ImageView
 * and one TextView from inside it. inflate builds the tree and hands it to bind, which returns a
 * binding only when both ids are found and otherwise throws with the name of the missing one.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class CustomSelectBookViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBookSource;

  @NonNull
  public final TextView tvBookName;

  /**
   * Reached only through bind once both views are non-null.
   */
  private CustomSelectBookViewBinding(@NonNull CardView rootView, @NonNull ImageView ivBookSource,
      @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.ivBookSource = ivBookSource;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSelectBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; a null parent with attachToParent true fails at
    // addView below.
    View root = inflater.inflate(R.layout.custom_select_book_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectBookViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // iv_book_source is checked first, so if both ids are absent the error names iv_book_source.
      id = R.id.iv_book_source;
      // The assignment casts to ImageView, so a view of another class under this id throws
      // ClassCastException here.
      ImageView ivBookSource = ViewBindings.findChildViewById(rootView, id);
      if (ivBookSource == null) {
        break missingId;
      }

      id = R.id.tv_bookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here rather than the missing-view
      // error.
      return new CustomSelectBookViewBinding((CardView) rootView, ivBookSource, tvBookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
