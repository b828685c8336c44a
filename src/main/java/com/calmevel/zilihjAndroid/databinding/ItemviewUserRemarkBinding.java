/*
 * Binds the user remark item layout under a ConstraintLayout root. The children are a
 * MottoCardLargeView, a CardView with a category text, an ImageFilterView, an AppCompatImageView
 * and three more text views. inflate produces the view tree and passes it to bind. bind resolves
 * eight children in order and either builds the binding or throws on the first one absent. Fields
 * are final and set only in the private constructor, so a binding stays tied to the view tree it
 * was built from.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView;

public final class ItemviewUserRemarkBinding implements ViewBinding {
  /**
   * getRoot returns this same ConstraintLayout, which is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCategory;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final MottoCardLargeView mcCardview;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemviewUserRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCategory, @NonNull ImageFilterView ivAvatar,
      @NonNull AppCompatImageView ivMore, @NonNull MottoCardLargeView mcCardview,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvDesc,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCategory = cvCategory;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.mcCardview = mcCardview;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater read the root's layout_
    // attributes for that parent type.
    View root = inflater.inflate(R.layout.itemview_user_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.cv_category;
      // The search starts from rootView's children, so the root itself is not matched even if it
      // carries this id.
      CardView cvCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvCategory == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.mc_cardview;
      // mc_cardview is the fourth of eight lookups. If it is missing, cv_category, iv_avatar and
      // iv_more were already found and are dropped along with the exception.
      MottoCardLargeView mcCardview = ViewBindings.findChildViewById(rootView, id);
      if (mcCardview == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast makes a layout with another root type fail here, after all eight
      // children were found.
      return new ItemviewUserRemarkBinding((ConstraintLayout) rootView, cvCategory, ivAvatar,
          ivMore, mcCardview, tvCategory, tvDesc, tvSubTitle, tvTitle);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
