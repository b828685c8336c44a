/*
 * Binds the home book card layout, whose FrameLayout root is also exposed as flContent, and six
 * children found by id, including an ImageFilterView. The inflate overloads create the layout and
 * delegate to bind. bind looks up each child in order and either builds the holder or throws a
 * NullPointerException naming the first missing id.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ItemviewHomeBookCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvShareFlag;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageFilterView iconImage;

  @NonNull
  public final ImageView imgShareFlag;

  @NonNull
  public final ImageView imgShidu;

  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvBookName;

  /**
   * A parentless inflate, so the root keeps only the layout params declared in its own layout.
   */
  @NonNull
  public static ItemviewHomeBookCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHomeBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents automatic attachment. With attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.itemview_home_book_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the sole caller, and rootView and flContent always refer to the same view.
   */
  private ItemviewHomeBookCardBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvShareFlag, @NonNull FrameLayout flContent,
      @NonNull ImageFilterView iconImage, @NonNull ImageView imgShareFlag,
      @NonNull ImageView imgShidu, @NonNull ImageView ivBookCover,
      @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.cvShareFlag = cvShareFlag;
    this.flContent = flContent;
    this.iconImage = iconImage;
    this.imgShareFlag = imgShareFlag;
    this.imgShidu = imgShidu;
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ItemviewHomeBookCardBinding bind(@NonNull View rootView) {
    // On break, id holds the first view that could not be found.
    int id;
    missingId: {
      // cvShareFlag is searched before the root cast below, so a missing cvShareFlag is reported
      // even when the root is not a FrameLayout.
      id = R.id.cvShareFlag;
      CardView cvShareFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvShareFlag == null) {
        break missingId;
      }

      // flContent is the root itself, cast without a lookup. A root of another type throws
      // ClassCastException here, once cvShareFlag has been found.
      FrameLayout flContent = (FrameLayout) rootView;

      // Each remaining lookup sets id first. If, say, imgShidu is missing, id holds R.id.imgShidu,
      // and ivBookCover and tvBookName are never searched.
      id = R.id.iconImage;
      ImageFilterView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imgShareFlag;
      ImageView imgShareFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgShareFlag == null) {
        break missingId;
      }

      id = R.id.imgShidu;
      ImageView imgShidu = ViewBindings.findChildViewById(rootView, id);
      if (imgShidu == null) {
        break missingId;
      }

      id = R.id.ivBookCover;
      ImageView ivBookCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBookCover == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      // This cast repeats the one that already succeeded for flContent, so it cannot fail here.
      return new ItemviewHomeBookCardBinding((FrameLayout) rootView, cvShareFlag, flContent,
          iconImage, imgShareFlag, imgShidu, ivBookCover, tvBookName);
    }
    // Reached only via break. The message carries the resource name of id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
