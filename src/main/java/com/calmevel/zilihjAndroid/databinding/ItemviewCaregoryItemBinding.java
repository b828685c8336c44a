/*
 * Inflates or wraps a category item layout whose root is a CardView, and exposes that card and its
 * title text view as fields. Both inflate overloads finish in bind. The private constructor is
 * only called from bind, and only after the title lookup succeeds, so every instance holds
 * non-null views.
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

public final class ItemviewCaregoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public static ItemviewCaregoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCaregoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params here. Attaching happens in the next
    // step, so with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.itemview_caregory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ItemviewCaregoryItemBinding(@NonNull CardView rootView, @NonNull CardView cvCard,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemviewCaregoryItemBinding bind(@NonNull View rootView) {
    // cvCard is the root itself, so cvCard and getRoot() return the same object. A root that is
    // not a CardView fails this cast before the title lookup runs.
    CardView cvCard = (CardView) rootView;

    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvTitle == null) {
      // getResourceName turns the integer id into a "package:type/entry" string, so the message
      // names the layout id instead of a number.
      String missingId = rootView.getResources().getResourceName(R.id.tvTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemviewCaregoryItemBinding((CardView) rootView, cvCard, tvTitle);
  }
}
