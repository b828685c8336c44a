/*
 * Gives typed access to the views of the dialog_my_motto_books layout, whose root is a
 * LinearLayout. Inflation and binding are split: each inflate overload produces the root and then
 * delegates to bind, and bind is the only place that builds an instance. bind requires six
 * descendants, among them a RecyclerView and a separate LinearLayout, and throws on the first one
 * it cannot find.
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
import com.calmevel.zilihjAndroid.common.view.ActionButtonView;

public final class DialogMyMottoBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionButtonView actionButton;

  @NonNull
  public final AppCompatImageView ivAddBook;

  /**
   * A descendant LinearLayout found by its own id; it is distinct from the private root even
   * though both share the type.
   */
  @NonNull
  public final LinearLayout llAddMottoBook;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private DialogMyMottoBooksBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView actionButton, @NonNull AppCompatImageView ivAddBook,
      @NonNull LinearLayout llAddMottoBook, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ivAddBook = ivAddBook;
    this.llAddMottoBook = llAddMottoBook;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyMottoBooksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyMottoBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind
    // expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.dialog_my_motto_books, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyMottoBooksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_button;
      // Each lookup overwrites id before searching, so id always names the view being sought when
      // a break happens.
      ActionButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iv_add_book;
      AppCompatImageView ivAddBook = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBook == null) {
        break missingId;
      }

      id = R.id.ll_add_motto_book;
      LinearLayout llAddMottoBook = ViewBindings.findChildViewById(rootView, id);
      if (llAddMottoBook == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; the cast to LinearLayout is checked here, after
      // the lookups.
      return new DialogMyMottoBooksBinding((LinearLayout) rootView, actionButton, ivAddBook,
          llAddMottoBook, recyclerView, tvCancel, tvTitle);
    }
    // Turns the numeric id into its package:id/name form for the message; a missing tv_cancel, for
    // example, is reported after the first four lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
