/*
 * Holds direct references to the views of the itemview_store_book layout: its FrameLayout root,
 * the cvCategory card, the ivBookCover ImageFilterView and five text views. inflate builds the
 * view tree and passes its root to bind. bind looks up the seven children in declaration order and
 * fails on the first one it cannot find, so callers never get a binding with a null field. Some
 * text fields are declared as plain TextView and others as AppCompatTextView, and each lookup is
 * typed to match its field.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ItemviewStoreBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvCategory;

  @NonNull
  public final ImageFilterView ivBookCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvBookName;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEditor;

  private ItemviewStoreBookBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCategory,
      @NonNull ImageFilterView ivBookCover, @NonNull TextView tvAuthor,
      @NonNull AppCompatTextView tvBookName, @NonNull AppCompatTextView tvCategory,
      @NonNull TextView tvDesc, @NonNull TextView tvEditor) {
    this.rootView = rootView;
    this.cvCategory = cvCategory;
    this.ivBookCover = ivBookCover;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvEditor = tvEditor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewStoreBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewStoreBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with the attach flag set to false lets the inflater size the root from
    // the parent's layout params. The optional add below then attaches it only when asked;
    // attachToParent set to true with a null parent cannot be added.
    View root = inflater.inflate(R.layout.itemview_store_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere, not only through inflate. The lookups run in the order
   * cv_category, iv_book_cover, tv_author, tv_book_name, tv_category, tv_desc, tv_editor. If both
   * tv_desc and tv_editor are missing, the exception names tv_desc only, because the first failure
   * ends the block.
   */
  @NonNull
  public static ItemviewStoreBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cv_category;
      CardView cvCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvCategory == null) {
        break missingId;
      }

      id = R.id.iv_book_cover;
      ImageFilterView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      AppCompatTextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. The remaining risk is the FrameLayout cast,
      // which throws ClassCastException for any other root type.
      return new ItemviewStoreBookBinding((FrameLayout) rootView, cvCategory, ivBookCover, tvAuthor,
          tvBookName, tvCategory, tvDesc, tvEditor);
    }
    // getResourceName turns the numeric id back into a readable "package:id/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
