/*
 * Binds one VIP price option, where the layout root is itself a CardView stored twice: as the
 * private root and as the public cardView field. bind casts the root first, then looks up a
 * FrameLayout, an ImageView and five TextViews in that order. Any missing child stops bind with a
 * NullPointerException naming it, and the binding is built only when all seven are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ItemviewVipPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, so getRoot and cardView refer to one view. It is not looked up as a
   * child and so can never be reported missing.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flTag;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDayPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemviewVipPriceBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flTag, @NonNull ImageView ivSelectBg, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvDayPrice, @NonNull TextView tvOriginPrice, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flTag = flTag;
    this.ivSelectBg = ivSelectBg;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDayPrice = tvDayPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Adding happens below only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewVipPriceBinding bind(@NonNull View rootView) {
    // The root view itself is the card view.
    CardView cardView = (CardView) rootView;

    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The cast above runs before any lookup, so a root that is not a CardView throws
    // ClassCastException even when every child exists.
    missingId: {
      id = R.id.fl_tag;
      FrameLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      ImageView ivSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      // tv_current_price is the third of seven lookups. If it and tv_tag are both missing, only
      // tv_current_price is reported because the block is left at the first null.
      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_day_price;
      TextView tvDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here. It and cardView are the same reference, passed to both
      // parameters.
      return new ItemviewVipPriceBinding((CardView) rootView, cardView, flTag, ivSelectBg,
          tvCurrentPrice, tvDayPrice, tvOriginPrice, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
