/*
 * Binds the activity_bind_phone layout, rooted at a LinearLayout, to six typed views: a
 * LinearLayout, two AppCompatEditText inputs, a NavLayoutComponent, an ActionButtonView and an
 * AppCompatTextView. Both inflate overloads end in bind, which resolves the children by ID in a
 * fixed order and either returns a fully populated binding or throws NullPointerException naming
 * the first ID it could not find.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.view.ActionButtonView;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull 
  private final LinearLayout rootView;

  @NonNull 
  public final LinearLayout clVerifyCode;

  @NonNull 
  public final AppCompatEditText etInputPhone;

  @NonNull 
  public final AppCompatEditText etInputVerifyCode;

  @NonNull 
  public final NavLayoutComponent navComponent;

  @NonNull 
  public final ActionButtonView tvBindPhone;

  @NonNull 
  public final AppCompatTextView tvGetVerifyCode;

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attach lets the inflater build layout params from parent
    // without adding the view; adding is left to the check below.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clVerifyCode, @NonNull AppCompatEditText etInputPhone,
      @NonNull AppCompatEditText etInputVerifyCode, @NonNull NavLayoutComponent navComponent,
      @NonNull ActionButtonView tvBindPhone, @NonNull AppCompatTextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.clVerifyCode = clVerifyCode;
    this.etInputPhone = etInputPhone;
    this.etInputVerifyCode = etInputVerifyCode;
    this.navComponent = navComponent;
    this.tvBindPhone = tvBindPhone;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all six failures one exit: each lookup assigns id first, so if
    // et_input_phone is found and et_input_verify_code is not, the break leaves id equal to
    // R.id.et_input_verify_code.
    missingId: {
      id = R.id.cl_verify_code;
      LinearLayout clVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      AppCompatEditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.et_input_verify_code;
      AppCompatEditText etInputVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputVerifyCode == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = ViewBindings.findChildViewById(rootView, id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      ActionButtonView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      AppCompatTextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; any other root throws
      // ClassCastException here.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, clVerifyCode, etInputPhone,
          etInputVerifyCode, navComponent, tvBindPhone, tvGetVerifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
