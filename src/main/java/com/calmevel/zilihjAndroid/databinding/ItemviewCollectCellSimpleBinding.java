/*
 * Holds typed references to the eight child views of the simple collect-cell layout, which has a
 * FrameLayout root. Either inflate overload builds the layout and passes its root to bind. bind
 * resolves each child by id in a fixed order and either constructs the holder or throws a
 * NullPointerException carrying the resource name of the first id that was not found. Unlike the
 * other children, tvAuthor is typed as a plain TextView.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ItemviewCollectCellSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvCategory;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Creates a root with no parent, so no container layout params are applied.
   */
  @NonNull
  public static ItemviewCollectCellSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewCollectCellSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. Attachment is decided only by
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_collect_cell_simple, parent, false);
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
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ItemviewCollectCellSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvCategory, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivTop,
      @NonNull TextView tvAuthor, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cvCategory = cvCategory;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.ivTop = ivTop;
    this.tvAuthor = tvAuthor;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemviewCollectCellSimpleBinding bind(@NonNull View rootView) {
    // On break, id holds the first view that could not be found.
    int id;
    // Each step records its id before searching, so a break always reports the id it just failed
    // on. If tvAuthor is missing, the four views before it were found, id holds R.id.tvAuthor, and
    // tvCategory, tvContent and tvTime are never searched.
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

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root after the lookups means a non-FrameLayout root throws ClassCastException
      // only after all eight children were found.
      return new ItemviewCollectCellSimpleBinding((FrameLayout) rootView, cvCategory, ivCollect,
          ivShare, ivTop, tvAuthor, tvCategory, tvContent, tvTime);
    }
    // Reached only via break. The resource name makes the message readable instead of showing a
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
