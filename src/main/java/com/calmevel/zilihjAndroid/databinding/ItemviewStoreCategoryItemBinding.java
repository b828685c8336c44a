/*
 * Holds the views of the itemview_store_category_item layout, whose root is a CardView. cvCard is
 * that same root view, and tvTitle is the single child it looks up. bind first casts the root,
 * then searches for tv_title, and throws a NullPointerException naming the id if it is absent.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ItemviewStoreCategoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemviewStoreCategoryItemBinding(@NonNull CardView rootView, @NonNull CardView cvCard,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewStoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewStoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itemview_store_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to CardView comes before any lookup, so a root of another type fails with
   * ClassCastException before the missing-id check is reached.
   */
  @NonNull
  public static ItemviewStoreCategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView cvCard = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and cvCard are the same object, so getRoot() and cvCard return one view, and
      // changes made through either field show on the other.
      return new ItemviewStoreCategoryItemBinding((CardView) rootView, cvCard, tvTitle);
    }
    // Only tv_title is looked up, so this message can only ever name tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
