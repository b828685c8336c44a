/*
 * Binds the user list header layout to typed view references under a LinearLayout root. Both
 * inflate overloads build the view tree from the layout resource and end in bind. bind looks up
 * ten required children and passes them to the private constructor, so every instance comes from a
 * successful bind. All view fields are final and set once. A missing child makes bind throw a
 * NullPointerException naming that id, and no partial object is returned.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ItemviewUserRecycleHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvLogin;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final LinearLayout llMyBlocks;

  @NonNull
  public final LinearLayout llMyBooks;

  @NonNull
  public final LinearLayout llMyRemarks;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final AppCompatTextView tvMyBlocks;

  @NonNull
  public final AppCompatTextView tvMyBooks;

  @NonNull
  public final AppCompatTextView tvMyRemarks;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views it has
   * already checked for null.
   */
  private ItemviewUserRecycleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvLogin, @NonNull ImageFilterView ivAvatar,
      @NonNull LinearLayout llMyBlocks, @NonNull LinearLayout llMyBooks,
      @NonNull LinearLayout llMyRemarks, @NonNull LinearLayout llUserInfo,
      @NonNull AppCompatTextView tvMyBlocks, @NonNull AppCompatTextView tvMyBooks,
      @NonNull AppCompatTextView tvMyRemarks, @NonNull AppCompatTextView tvNickname) {
    this.rootView = rootView;
    this.cvLogin = cvLogin;
    this.ivAvatar = ivAvatar;
    this.llMyBlocks = llMyBlocks;
    this.llMyBooks = llMyBooks;
    this.llMyRemarks = llMyRemarks;
    this.llUserInfo = llUserInfo;
    this.tvMyBlocks = tvMyBlocks;
    this.tvMyBooks = tvMyBooks;
    this.tvMyRemarks = tvMyRemarks;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserRecycleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserRecycleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_user_recycle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only once the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemviewUserRecycleHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.cv_login;
      // findChildViewById searches the root's descendants in this fixed order, and the first null
      // leaves id holding that child's id. For example, if cv_login is present but iv_avatar is
      // not, id is R.id.iv_avatar when the block is left.
      CardView cvLogin = ViewBindings.findChildViewById(rootView, id);
      if (cvLogin == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_my_blocks;
      LinearLayout llMyBlocks = ViewBindings.findChildViewById(rootView, id);
      if (llMyBlocks == null) {
        break missingId;
      }

      id = R.id.ll_my_books;
      LinearLayout llMyBooks = ViewBindings.findChildViewById(rootView, id);
      if (llMyBooks == null) {
        break missingId;
      }

      id = R.id.ll_my_remarks;
      LinearLayout llMyRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llMyRemarks == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_my_blocks;
      AppCompatTextView tvMyBlocks = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBlocks == null) {
        break missingId;
      }

      id = R.id.tv_my_books;
      AppCompatTextView tvMyBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBooks == null) {
        break missingId;
      }

      id = R.id.tv_my_remarks;
      AppCompatTextView tvMyRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRemarks == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. Otherwise a ClassCastException is
      // thrown even after all ten lookups succeeded.
      return new ItemviewUserRecycleHeaderBinding((LinearLayout) rootView, cvLogin, ivAvatar,
          llMyBlocks, llMyBooks, llMyRemarks, llUserInfo, tvMyBlocks, tvMyBooks, tvMyRemarks,
          tvNickname);
    }
    // getResourceName gives the full name, such as package:id/tv_nickname when only tv_nickname is
    // missing, which the message below appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
