/*
 * Binds the layout_third_login layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind, which looks up four children by id and fails fast if any is
 * absent. The root RelativeLayout is exposed twice, through getRoot and through llThird, so both
 * refer to one object. Callers either inflate a fresh tree or call bind on a tree they already
 * hold.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class LayoutThirdLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llThird;

  @NonNull
  public final TextView tvSmsLogin;

  private LayoutThirdLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivQq,
      @NonNull ImageView ivWx, @NonNull LinearLayout llContent, @NonNull RelativeLayout llThird,
      @NonNull TextView tvSmsLogin) {
    this.rootView = rootView;
    this.ivQq = ivQq;
    this.ivWx = ivWx;
    this.llContent = llContent;
    this.llThird = llThird;
    this.tvSmsLogin = tvSmsLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is left false here and done
    // by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_third_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // llThird needs no lookup because it is the root itself cast to RelativeLayout, so a root of
      // another type fails here with a ClassCastException rather than the missing-id error.
      RelativeLayout llThird = (RelativeLayout) rootView;

      id = R.id.tv_sms_login;
      TextView tvSmsLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      return new LayoutThirdLoginBinding((RelativeLayout) rootView, ivQq, ivWx, llContent, llThird,
          tvSmsLogin);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // first required view not found; a tree that lacks only tv_sms_login reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
