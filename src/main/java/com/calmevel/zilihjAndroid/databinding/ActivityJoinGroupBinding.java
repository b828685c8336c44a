/*
 * Binds R.layout.activity_join_group, a LinearLayout root with a QR code ImageView and three
 * TextViews, to final fields. inflate expands the layout and, if asked, adds it to the parent.
 * bind then finds the four children by ID and either returns a complete binding or throws naming
 * the first child it could not find.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ActivityJoinGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvJoinRedBook;

  @NonNull
  public final TextView tvJoinWechat;

  @NonNull
  public final TextView tvJoinWeibo;

  private ActivityJoinGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull TextView tvJoinRedBook, @NonNull TextView tvJoinWechat,
      @NonNull TextView tvJoinWeibo) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvJoinRedBook = tvJoinRedBook;
    this.tvJoinWechat = tvJoinWechat;
    this.tvJoinWeibo = tvJoinWeibo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinGroupBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out of this block with id still set to that view's ID. So a missing
    // tv_join_wechat is reported even when tv_join_weibo is also absent.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_join_red_book;
      TextView tvJoinRedBook = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRedBook == null) {
        break missingId;
      }

      id = R.id.tv_join_wechat;
      TextView tvJoinWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinWechat == null) {
        break missingId;
      }

      id = R.id.tv_join_weibo;
      TextView tvJoinWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinWeibo == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type fails the cast with ClassCastException.
      return new ActivityJoinGroupBinding((LinearLayout) rootView, ivQrCode, tvJoinRedBook,
          tvJoinWechat, tvJoinWeibo);
    }
    // getResourceName gives the package:id/entry form, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
