/*
 * Holds typed references to the seven child views of the collect-cell card layout, whose root is a
 * ConstraintLayout and which contains a MottoCardLargeView. The inflate overloads create the
 * layout and pass its root to bind, and bind can also wrap a view that was inflated elsewhere.
 * bind looks up each child by id, then either builds the holder or throws, naming the first id it
 * could not find.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView;

public final class ItemviewCollectCellCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCategory;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final MottoCardLargeView mcCardview;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ItemviewCollectCellCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCollectCellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the attachToParent flag alone decides
    // that. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.itemview_collect_cell_card, parent, false);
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
   * Private, so bind is the only way in, and each field is set only after its lookup returned
   * non-null.
   */
  private ItemviewCollectCellCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCategory, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivTop,
      @NonNull MottoCardLargeView mcCardview, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cvCategory = cvCategory;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.mcCardview = mcCardview;
    this.tvCategory = tvCategory;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemviewCollectCellCardBinding bind(@NonNull View rootView) {
    // On break, id holds the first view that could not be found.
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, if cvCategory and
    // ivCollect are found but ivShare is not, the break leaves id equal to R.id.ivShare and the
    // remaining four lookups never run.
    missingId: {
      id = R.id.cvCategory;
      CardView cvCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvCategory == null) {
        break missingId;
      }

      id = R.id.ivCollect;
      AppCompatImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.mcCardview;
      MottoCardLargeView mcCardview = ViewBindings.findChildViewById(rootView, id);
      if (mcCardview == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, not the missing-view exception.
      return new ItemviewCollectCellCardBinding((ConstraintLayout) rootView, cvCategory, ivCollect,
          ivShare, ivTop, mcCardview, tvCategory, tvTime);
    }
    // Reached only through a break. getResourceName converts id into its "package:type/entry" name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
