/*
 * Binds the activity_account_cancel layout, whose root is a ConstraintLayout, to six typed child
 * views. Either inflate overload builds the tree and passes it to bind, which looks up the
 * children in a fixed order and returns a binding only when every one is present; otherwise it
 * throws with the resource name of the first ID not found. Because the constructor is private,
 * every instance comes from bind and holds six non-null children.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;

public final class ActivityAccountCancelBinding implements ViewBinding {
  @NonNull 
  private final ConstraintLayout rootView;

  @NonNull 
  public final LinearLayout flConfirm;

  @NonNull 
  public final FrameLayout flContent;

  @NonNull 
  public final AppCompatImageView ivAgreement;

  @NonNull 
  public final LinearLayout llAgreement;

  @NonNull 
  public final NavLayoutComponent navTitle;

  @NonNull 
  public final TextView tvLogout;

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an ID is missing the exception is thrown while the root
    // already sits in the parent.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ActivityAccountCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flConfirm, @NonNull FrameLayout flContent,
      @NonNull AppCompatImageView ivAgreement, @NonNull LinearLayout llAgreement,
      @NonNull NavLayoutComponent navTitle, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.flConfirm = flConfirm;
    this.flContent = flContent;
    this.ivAgreement = ivAgreement;
    this.llAgreement = llAgreement;
    this.navTitle = navTitle;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivityAccountCancelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and a break leaves id at the ID just tried; for example, if
    // fl_confirm and fl_content are found but iv_agreement is not, the block exits with id equal
    // to R.id.iv_agreement and no later ID is searched.
    missingId: {
      id = R.id.fl_confirm;
      LinearLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      AppCompatImageView ivAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.nav_title;
      NavLayoutComponent navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast is unchecked, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException even when all six children were found.
      return new ActivityAccountCancelBinding((ConstraintLayout) rootView, flConfirm, flContent,
          ivAgreement, llAgreement, navTitle, tvLogout);
    }
    // getResourceName turns the int ID into its resource name for the message; the label and this
    // local can both be called missingId because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
