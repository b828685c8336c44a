/*
 * Binds the activity_vip_detail layout, which has a ConstraintLayout root, to typed fields. These
 * cover a card area, avatar and nickname, two lists, a scroll container, price and tip labels, a
 * bottom bar and an agreement row. inflate creates the tree, optionally attaches it, and passes
 * the root to bind. bind resolves seventeen required children one at a time and aborts with the
 * first missing id. Only when all are present does it cast the root and hand everything to the
 * private constructor. The binding's final fields then all refer into that one view tree.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;

public final class ActivityVipDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flCardView;

  @NonNull
  public final ImageView imgBgCorner;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final NavLayoutComponent navComponent;

  /**
   * Both list fields are plain RecyclerViews told apart only by id: recyclerView_price here and
   * recyclerView_right below.
   */
  @NonNull
  public final RecyclerView recyclerViewPrice;

  @NonNull
  public final RecyclerView recyclerViewRight;

  /**
   * Held as ScrollView, so sv_content must be a ScrollView or subclass in the layout.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attachment; the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind searches and
    // casts. The parent, if given, only shapes the generated layout params.
    View root = inflater.inflate(R.layout.activity_vip_detail, parent, false);
    if (attachToParent) {
      // Manual attach; a true flag with a null parent cannot be honoured.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Several parameters share a type, such as the two RecyclerViews, two FrameLayouts and seven
   * TextViews. Swapping arguments of the same type compiles but binds the wrong view to a field.
   */
  private ActivityVipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull FrameLayout flBottom, @NonNull FrameLayout flCardView,
      @NonNull ImageView imgBgCorner, @NonNull ImageFilterView ivAvatar,
      @NonNull LinearLayout llUserAgreement, @NonNull NavLayoutComponent navComponent,
      @NonNull RecyclerView recyclerViewPrice, @NonNull RecyclerView recyclerViewRight,
      @NonNull ScrollView svContent, @NonNull TextView tvAction, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvDesc, @NonNull TextView tvNickname, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flBottom = flBottom;
    this.flCardView = flCardView;
    this.imgBgCorner = imgBgCorner;
    this.ivAvatar = ivAvatar;
    this.llUserAgreement = llUserAgreement;
    this.navComponent = navComponent;
    this.recyclerViewPrice = recyclerViewPrice;
    this.recyclerViewRight = recyclerViewRight;
    this.svContent = svContent;
    this.tvAction = tvAction;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvOriginPrice = tvOriginPrice;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @NonNull
  public static ActivityVipDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block. The throw
    // then reports that id, and views later in the order are never checked.
    missingId: {
      // card_view is checked first, so a layout missing it and any later view reports card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_card_view;
      FrameLayout flCardView = ViewBindings.findChildViewById(rootView, id);
      if (flCardView == null) {
        break missingId;
      }

      id = R.id.img_bg_corner;
      ImageView imgBgCorner = ViewBindings.findChildViewById(rootView, id);
      if (imgBgCorner == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The field type is ImageFilterView, so iv_avatar must be that class or a subclass; another
      // view type fails the assignment with ClassCastException.
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_userAgreement;
      LinearLayout llUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgreement == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = ViewBindings.findChildViewById(rootView, id);
      if (navComponent == null) {
        break missingId;
      }

      // The two list lookups use distinct ids, price first and then right, matching the field
      // order.
      id = R.id.recyclerView_price;
      RecyclerView recyclerViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView_right;
      RecyclerView recyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      // The two tip labels are found by their own ids, tv_tips1 then tv_tips2, so their order in
      // the layout does not affect which field each lands in.
      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout. Argument order must match
      // the constructor exactly.
      return new ActivityVipDetailBinding((ConstraintLayout) rootView, cardView, flBottom,
          flCardView, imgBgCorner, ivAvatar, llUserAgreement, navComponent, recyclerViewPrice,
          recyclerViewRight, svContent, tvAction, tvCurrentPrice, tvDesc, tvNickname,
          tvOriginPrice, tvTips1, tvTips2);
    }
    // Converts the failed integer id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
