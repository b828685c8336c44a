/*
 * Binds the activity_verify_phone layout to typed fields for a verify-code row, its input field, a
 * nav title, an action button and two text views. inflate creates the tree, optionally adds it to
 * a parent, then calls bind. bind finds six required children by id in a fixed order and builds
 * the binding through the private constructor. A missing child stops construction with a
 * NullPointerException naming the id, so no binding with a null field ever exists.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.view.ActionButtonView;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout root; getRoot returns this same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clVerifyCode;

  /**
   * Held as AppCompatEditText, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final AppCompatEditText etInputVerifyCode;

  @NonNull
  public final NavLayoutComponent navTitle;

  /**
   * The custom ActionButtonView type is enforced at lookup; the layout must use that class for
   * this id.
   */
  @NonNull
  public final ActionButtonView tvBindPhone;

  @NonNull
  public final TextView tvCurrentNumber;

  @NonNull
  public final AppCompatTextView tvGetVerifyCode;

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; since attachToRoot is false, the returned view
    // is the layout root, which bind needs in order to cast and search it.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    if (attachToParent) {
      // Attachment is explicit and needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityVerifyPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clVerifyCode, @NonNull AppCompatEditText etInputVerifyCode,
      @NonNull NavLayoutComponent navTitle, @NonNull ActionButtonView tvBindPhone,
      @NonNull TextView tvCurrentNumber, @NonNull AppCompatTextView tvGetVerifyCode) {
    this.rootView = rootView;
    this.clVerifyCode = clVerifyCode;
    this.etInputVerifyCode = etInputVerifyCode;
    this.navTitle = navTitle;
    this.tvBindPhone = tvBindPhone;
    this.tvCurrentNumber = tvCurrentNumber;
    this.tvGetVerifyCode = tvGetVerifyCode;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null result breaks to the throw with id pointing at that view. Order is cl_verify_code,
    // et_input_verify_code, nav_title, tvBindPhone, tv_current_number, tvGetVerifyCode. If
    // et_input_verify_code and tvGetVerifyCode are both absent, et_input_verify_code is reported.
    missingId: {
      id = R.id.cl_verify_code;
      LinearLayout clVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (clVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_input_verify_code;
      AppCompatEditText etInputVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputVerifyCode == null) {
        break missingId;
      }

      id = R.id.nav_title;
      NavLayoutComponent navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      ActionButtonView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_current_number;
      TextView tvCurrentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNumber == null) {
        break missingId;
      }

      id = R.id.tvGetVerifyCode;
      // Expected as AppCompatTextView; a plain TextView under this id would throw
      // ClassCastException on assignment.
      AppCompatTextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the LinearLayout cast applies to the
      // root passed to bind.
      return new ActivityVerifyPhoneBinding((LinearLayout) rootView, clVerifyCode, etInputVerifyCode,
          navTitle, tvBindPhone, tvCurrentNumber, tvGetVerifyCode);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // identifiable from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
