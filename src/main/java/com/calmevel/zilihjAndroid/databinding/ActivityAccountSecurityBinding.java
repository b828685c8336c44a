/*
 * Binds the activity_account_security layout, rooted at a LinearLayout, to eleven typed views: one
 * ConstraintLayout, one ImageFilterView, eight TextItemView rows and one TextView. Either inflate
 * overload creates the tree and calls bind, which resolves each child by ID in declaration order,
 * building the binding only when all eleven are found and otherwise throwing with the name of the
 * first missing one. Callers then read the public final fields, while the root stays private
 * behind getRoot.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.user.widget.TextItemView;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull 
  private final LinearLayout rootView;

  @NonNull 
  public final ConstraintLayout clAvatar;

  @NonNull 
  public final ImageFilterView ivAvatar;

  @NonNull 
  public final TextItemView tiAccountCancel;

  @NonNull 
  public final TextItemView tiAppid;

  @NonNull 
  public final TextItemView tiAvatar;

  @NonNull 
  public final TextItemView tiNickname;

  @NonNull 
  public final TextItemView tiPhoneName;

  @NonNull 
  public final TextItemView tiQqName;

  @NonNull 
  public final TextItemView tiUserId;

  @NonNull 
  public final TextItemView tiWxName;

  @NonNull 
  public final TextView tvLogout;

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added with addView on
    // the next lines, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ImageFilterView ivAvatar,
      @NonNull TextItemView tiAccountCancel, @NonNull TextItemView tiAppid,
      @NonNull TextItemView tiAvatar, @NonNull TextItemView tiNickname,
      @NonNull TextItemView tiPhoneName, @NonNull TextItemView tiQqName,
      @NonNull TextItemView tiUserId, @NonNull TextItemView tiWxName, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.ivAvatar = ivAvatar;
    this.tiAccountCancel = tiAccountCancel;
    this.tiAppid = tiAppid;
    this.tiAvatar = tiAvatar;
    this.tiNickname = tiNickname;
    this.tiPhoneName = tiPhoneName;
    this.tiQqName = tiQqName;
    this.tiUserId = tiUserId;
    this.tiWxName = tiWxName;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so the break carries out the ID that failed; a
    // layout missing both ti_nickname and tv_logout reports only ti_nickname, because it is the
    // earlier of the two in this order.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ti_account_cancel;
      TextItemView tiAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (tiAccountCancel == null) {
        break missingId;
      }

      id = R.id.ti_appid;
      TextItemView tiAppid = ViewBindings.findChildViewById(rootView, id);
      if (tiAppid == null) {
        break missingId;
      }

      id = R.id.ti_avatar;
      TextItemView tiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tiAvatar == null) {
        break missingId;
      }

      id = R.id.ti_nickname;
      TextItemView tiNickname = ViewBindings.findChildViewById(rootView, id);
      if (tiNickname == null) {
        break missingId;
      }

      id = R.id.ti_phone_name;
      TextItemView tiPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (tiPhoneName == null) {
        break missingId;
      }

      id = R.id.ti_qq_name;
      TextItemView tiQqName = ViewBindings.findChildViewById(rootView, id);
      if (tiQqName == null) {
        break missingId;
      }

      id = R.id.ti_user_id;
      TextItemView tiUserId = ViewBindings.findChildViewById(rootView, id);
      if (tiUserId == null) {
        break missingId;
      }

      id = R.id.ti_wx_name;
      TextItemView tiWxName = ViewBindings.findChildViewById(rootView, id);
      if (tiWxName == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked and throws ClassCastException if the layout's root
      // is another type; it runs only after all eleven lookups succeed.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, clAvatar, ivAvatar,
          tiAccountCancel, tiAppid, tiAvatar, tiNickname, tiPhoneName, tiQqName, tiUserId,
          tiWxName, tvLogout);
    }
    // Reached only through a break; getResourceName maps the stored int ID to its
    // package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
