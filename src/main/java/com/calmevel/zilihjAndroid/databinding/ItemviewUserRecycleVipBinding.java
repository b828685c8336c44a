/*
 * Binds the VIP entry card layout: a ConstraintLayout root with two ImageViews, an
 * ImageFilterView, a TextView and two GradientTextViews. Callers reach it through either inflate
 * overload or through bind on a view that is already inflated. Each path finds all six children in
 * a fixed order before building the object. Fields are public and final, so callers read views
 * directly and cannot replace them.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.view.GradientTextView;

public final class ItemviewUserRecycleVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBgCorner;

  @NonNull
  public final ImageFilterView imgCard;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final GradientTextView tvSubTitle;

  @NonNull
  public final GradientTextView tvTitle;

  /**
   * Private, and its only caller is bind, after every lookup has returned non-null.
   */
  private ItemviewUserRecycleVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBgCorner, @NonNull ImageFilterView imgCard, @NonNull ImageView imgLogo,
      @NonNull TextView tvConfirm, @NonNull GradientTextView tvSubTitle,
      @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.imgBgCorner = imgBgCorner;
    this.imgCard = imgCard;
    this.imgLogo = imgLogo;
    this.tvConfirm = tvConfirm;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserRecycleVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserRecycleVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent. Attaching happens in the next step only when asked.
    View root = inflater.inflate(R.layout.itemview_user_recycle_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserRecycleVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run from img_bg_corner to tv_title. If the third one, img_logo, is missing, the
      // first two were found and id is R.id.img_logo at the break.
      id = R.id.img_bg_corner;
      ImageView imgBgCorner = ViewBindings.findChildViewById(rootView, id);
      if (imgBgCorner == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageFilterView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      // findChildViewById returns whatever type the variable expects, so tv_sub_title must be a
      // GradientTextView in the layout or this assignment fails with ClassCastException.
      GradientTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemviewUserRecycleVipBinding((ConstraintLayout) rootView, imgBgCorner, imgCard,
          imgLogo, tvConfirm, tvSubTitle, tvTitle);
    }
    // Reached only through a break, so id names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
