/*
 * Binds the dialog_home_book_payment layout, whose root is a LinearLayout, to six typed views: a
 * CardView, a nested LinearLayout, a RecyclerView and three TextViews. Both inflate overloads end
 * in bind, which looks up each id in a fixed order and either returns a fully populated binding or
 * throws naming the first id it could not find. The RecyclerView is handed back as inflated;
 * nothing here gives it an adapter or layout manager.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class DialogHomeBookPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final LinearLayout llPayContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmSubTitle;

  @NonNull
  public final TextView tvConfirmTitle;

  /**
   * Called only from bind, so all six view arguments are already checked non-null.
   */
  private DialogHomeBookPaymentBinding(@NonNull LinearLayout rootView, @NonNull CardView cvConfirm,
      @NonNull LinearLayout llPayContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirmSubTitle,
      @NonNull TextView tvConfirmTitle) {
    this.rootView = rootView;
    this.cvConfirm = cvConfirm;
    this.llPayContent = llPayContent;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvConfirmSubTitle = tvConfirmSubTitle;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBookPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the XML root are not applied as LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBookPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the attach below happens only on request; a null parent
    // with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_home_book_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBookPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookup order is cv_confirm, ll_pay_content, recyclerView, tv_cancel, tv_confirm_sub_title,
      // tv_confirm_title; e.g. if ll_pay_content and tv_cancel are both missing, only cv_confirm
      // succeeds and the error names ll_pay_content.
      id = R.id.cv_confirm;
      // The assignment casts to CardView, so a view of another class under this id throws
      // ClassCastException here.
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.ll_pay_content;
      LinearLayout llPayContent = ViewBindings.findChildViewById(rootView, id);
      if (llPayContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm_sub_title;
      TextView tvConfirmSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, before any binding is
      // built.
      return new DialogHomeBookPaymentBinding((LinearLayout) rootView, cvConfirm, llPayContent,
          recyclerView, tvCancel, tvConfirmSubTitle, tvConfirmTitle);
    }
    // The message gets the "package:type/entry" name of the id left by the last failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
