/*
 * Binds the views of the dialog_motto_book_share_info layout, rooted in a FrameLayout, to typed
 * final fields so callers need no lookups of their own. Both inflate overloads inflate the layout
 * and pass its root to bind, which can also be called on a root inflated elsewhere. bind fetches
 * seven child views by id and builds an instance only when all of them exist; otherwise it throws,
 * so a returned binding never holds a null view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView;

public final class DialogMottoBookShareInfoBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvButton;

  @NonNull
  public final CardView cvCategory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MottoCardLargeView mcCardview;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final AppCompatTextView tvCategory;

  private DialogMottoBookShareInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvButton, @NonNull CardView cvCategory, @NonNull ImageView ivClose,
      @NonNull MottoCardLargeView mcCardview, @NonNull TextView tvBookDesc,
      @NonNull TextView tvBookName, @NonNull AppCompatTextView tvCategory) {
    this.rootView = rootView;
    this.cvButton = cvButton;
    this.cvCategory = cvCategory;
    this.ivClose = ivClose;
    this.mcCardview = mcCardview;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMottoBookShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMottoBookShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, not parent; a
    // given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_motto_book_share_info, parent, false);
    // Attaching is done by hand, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMottoBookShareInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_button;
      // findChildViewById searches below rootView, not rootView itself, and the lookups run in
      // this order, which fixes which id is reported when several are absent.
      CardView cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.cv_category;
      CardView cvCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvCategory == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mc_cardview;
      MottoCardLargeView mcCardview = ViewBindings.findChildViewById(rootView, id);
      if (mcCardview == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      TextView tvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a non-FrameLayout root
      // surfaces as a ClassCastException here.
      return new DialogMottoBookShareInfoBinding((FrameLayout) rootView, cvButton, cvCategory,
          ivClose, mcCardview, tvBookDesc, tvBookName, tvCategory);
    }
    // Reached only through a break. If, say, only tv_book_desc is absent, the first four lookups
    // succeed and the message ends with its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
