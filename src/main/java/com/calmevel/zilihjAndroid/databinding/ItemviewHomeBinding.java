/*
 * Binds the home item layout, whose ConstraintLayout root also serves as the clContent field, and
 * exposes twelve child views. These include a MottoCardFlipView, a HomeSelectBookView, an
 * androidx.legacy Space, a CardView, a nested ConstraintLayout and several ImageViews. Both
 * inflate overloads end in bind, which searches for the children one id at a time in a fixed
 * order. bind either returns a holder with every field non-null or throws, naming the first id
 * that was missing.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.home.view.HomeSelectBookView;
import com.calmevel.zilihjAndroid.home.view.MottoCardFlipView;

public final class ItemviewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvRemark;

  @NonNull
  public final ConstraintLayout flRemark;

  @NonNull
  public final MottoCardFlipView flipView;

  @NonNull
  public final ImageView ivIdea;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivParaphrase;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final Space spaceParaphrase;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final HomeSelectBookView viewSelectBook;

  /**
   * Without a parent, the root's layout params come only from the layout itself.
   */
  @NonNull
  public static ItemviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the check below. attachToParent true requires a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.itemview_home, parent, false);
    if (attachToParent) {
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
   * Private. bind supplies rootView and clContent as the same object.
   */
  private ItemviewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CardView cvRemark,
      @NonNull ConstraintLayout flRemark, @NonNull MottoCardFlipView flipView,
      @NonNull ImageView ivIdea, @NonNull ImageView ivLike, @NonNull ImageView ivMore,
      @NonNull ImageView ivParaphrase, @NonNull ImageView ivShare,
      @NonNull Space spaceParaphrase, @NonNull TextView tvRemarkCount,
      @NonNull HomeSelectBookView viewSelectBook) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvRemark = cvRemark;
    this.flRemark = flRemark;
    this.flipView = flipView;
    this.ivIdea = ivIdea;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivParaphrase = ivParaphrase;
    this.ivShare = ivShare;
    this.spaceParaphrase = spaceParaphrase;
    this.tvRemarkCount = tvRemarkCount;
    this.viewSelectBook = viewSelectBook;
  }

  @NonNull
  public static ItemviewHomeBinding bind(@NonNull View rootView) {
    // On break, id holds the first view that could not be found.
    int id;
    missingId: {
      // clContent is not searched for by id; it is the root cast to ConstraintLayout. A root of
      // another type throws ClassCastException here, before any child lookup.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // From here each lookup sets id before searching, so a break carries the id that failed. For
      // example, if cvRemark, flRemark and flipView are found but ivIdea is not, id is R.id.ivIdea
      // and the seven later lookups are skipped.
      id = R.id.cvRemark;
      CardView cvRemark = ViewBindings.findChildViewById(rootView, id);
      if (cvRemark == null) {
        break missingId;
      }

      id = R.id.flRemark;
      // flRemark is a ConstraintLayout found by id under the root, unlike clContent, which is the
      // root.
      ConstraintLayout flRemark = ViewBindings.findChildViewById(rootView, id);
      if (flRemark == null) {
        break missingId;
      }

      id = R.id.flipView;
      MottoCardFlipView flipView = ViewBindings.findChildViewById(rootView, id);
      if (flipView == null) {
        break missingId;
      }

      id = R.id.ivIdea;
      ImageView ivIdea = ViewBindings.findChildViewById(rootView, id);
      if (ivIdea == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivParaphrase;
      ImageView ivParaphrase = ViewBindings.findChildViewById(rootView, id);
      if (ivParaphrase == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.spaceParaphrase;
      // This is the androidx.legacy Space, so the layout must declare that class for this typed
      // lookup to match.
      Space spaceParaphrase = ViewBindings.findChildViewById(rootView, id);
      if (spaceParaphrase == null) {
        break missingId;
      }

      id = R.id.tvRemarkCount;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.viewSelectBook;
      HomeSelectBookView viewSelectBook = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectBook == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the same cast at the top of the block
      // already succeeded.
      return new ItemviewHomeBinding((ConstraintLayout) rootView, clContent, cvRemark, flRemark,
          flipView, ivIdea, ivLike, ivMore, ivParaphrase, ivShare, spaceParaphrase, tvRemarkCount,
          viewSelectBook);
    }
    // Only reached through a break. getResourceName yields the "package:type/entry" name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
