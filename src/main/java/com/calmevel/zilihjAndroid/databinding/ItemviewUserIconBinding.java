/*
 * Holds the views of the itemview_user_icon layout, whose root is an AvatarImageView from the
 * app's own widget package. ivUserIcon is that root itself, and imgAvatarSelect is the one child
 * bind looks up. If that child is absent, bind throws a NullPointerException naming it; otherwise
 * it wraps both views in a new binding.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.widget.AvatarImageView;

public final class ItemviewUserIconBinding implements ViewBinding {
  @NonNull
  private final AvatarImageView rootView;

  @NonNull
  public final AppCompatImageView imgAvatarSelect;

  @NonNull
  public final AvatarImageView ivUserIcon;

  private ItemviewUserIconBinding(@NonNull AvatarImageView rootView,
      @NonNull AppCompatImageView imgAvatarSelect, @NonNull AvatarImageView ivUserIcon) {
    this.rootView = rootView;
    this.imgAvatarSelect = imgAvatarSelect;
    this.ivUserIcon = ivUserIcon;
  }

  @Override
  @NonNull
  public AvatarImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching it, and it is added only when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_user_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup searches below the root for img_avatar_select, and a miss leaves id set to that
    // value for the message below.
    missingId: {
      id = R.id.img_avatar_select;
      AppCompatImageView imgAvatarSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarSelect == null) {
        break missingId;
      }

      // ivUserIcon is taken by casting the root instead of searching for it, so it always refers
      // to the same object as rootView. A root that is not an AvatarImageView throws
      // ClassCastException here.
      AvatarImageView ivUserIcon = (AvatarImageView) rootView;

      // The second cast repeats the one above on the same view, so it cannot fail once the line
      // above has succeeded.
      return new ItemviewUserIconBinding((AvatarImageView) rootView, imgAvatarSelect, ivUserIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
