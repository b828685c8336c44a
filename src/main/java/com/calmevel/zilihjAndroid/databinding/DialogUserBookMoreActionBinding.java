/*
 * Exposes the views of the dialog_user_book_more_action layout. These are three image and text
 * pairs named first to third, three LinearLayout rows with delete, edit and share ids, and the
 * FrameLayout root. The inflate overloads create the tree and pass it to bind, which checks nine
 * ids in declaration order. bind builds the holder only after every id resolves. Nothing here sets
 * content; the fields just give direct access to views that bind has checked for null.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class DialogUserBookMoreActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFirst;

  @NonNull
  public final AppCompatImageView ivSecond;

  @NonNull
  public final AppCompatImageView ivThird;

  @NonNull
  public final LinearLayout llBookDelete;

  @NonNull
  public final LinearLayout llBookEdit;

  @NonNull
  public final LinearLayout llBookShare;

  @NonNull
  public final AppCompatTextView tvFirst;

  @NonNull
  public final AppCompatTextView tvSecond;

  @NonNull
  public final AppCompatTextView tvThird;

  private DialogUserBookMoreActionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivFirst, @NonNull AppCompatImageView ivSecond,
      @NonNull AppCompatImageView ivThird, @NonNull LinearLayout llBookDelete,
      @NonNull LinearLayout llBookEdit, @NonNull LinearLayout llBookShare,
      @NonNull AppCompatTextView tvFirst, @NonNull AppCompatTextView tvSecond,
      @NonNull AppCompatTextView tvThird) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llBookDelete = llBookDelete;
    this.llBookEdit = llBookEdit;
    this.llBookShare = llBookShare;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBookMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment. The caller decides later where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBookMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the FrameLayout root that bind
    // expects. An attach here would return parent, and the root cast in bind would then apply to
    // the wrong view.
    View root = inflater.inflate(R.layout.dialog_user_book_more_action, parent, false);
    if (attachToParent) {
      // addView does the attaching instead, and it requires a non-null parent when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBookMoreActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Image views are checked first, then the rows, then the texts. A layout missing both
      // ivThird and tvFirst therefore reports ivThird.
      id = R.id.ivFirst;
      AppCompatImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      AppCompatImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      AppCompatImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      // The row ids use snake_case while the image and text ids use camelCase. The fields are
      // camelCase in both cases, so search the layout by the id written here, not by the field
      // name.
      id = R.id.ll_book_delete;
      LinearLayout llBookDelete = ViewBindings.findChildViewById(rootView, id);
      if (llBookDelete == null) {
        break missingId;
      }

      id = R.id.ll_book_edit;
      LinearLayout llBookEdit = ViewBindings.findChildViewById(rootView, id);
      if (llBookEdit == null) {
        break missingId;
      }

      id = R.id.ll_book_share;
      LinearLayout llBookShare = ViewBindings.findChildViewById(rootView, id);
      if (llBookShare == null) {
        break missingId;
      }

      // Reaching this lookup means all three images and all three rows were found. Only the text
      // views remain.
      id = R.id.tvFirst;
      AppCompatTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      AppCompatTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvThird;
      AppCompatTextView tvThird = ViewBindings.findChildViewById(rootView, id);
      if (tvThird == null) {
        break missingId;
      }

      // All nine lookups passed. The root must also be a FrameLayout, or this cast throws
      // ClassCastException.
      return new DialogUserBookMoreActionBinding((FrameLayout) rootView, ivFirst, ivSecond, ivThird,
          llBookDelete, llBookEdit, llBookShare, tvFirst, tvSecond, tvThird);
    }
    // getResourceName turns the failed id into its full name. For example, a missing ll_book_share
    // row after the first five lookups succeed yields a message ending in id/ll_book_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
