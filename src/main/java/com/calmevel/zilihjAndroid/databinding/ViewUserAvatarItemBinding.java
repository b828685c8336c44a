/*
 * Binds the view_user_avatar_item layout, a RelativeLayout root with two ImageViews, into one
 * object with typed fields. Both inflate overloads end in bind, which resolves imgRightArrow and
 * then iv_user_avatar. If either is missing, bind throws with its resource name. The private
 * constructor runs only after both lookups succeed, so a binding never carries a null view.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewUserAvatarItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgRightArrow;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public static ViewUserAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets parent set the layout parameters only. The addView on
        // the next lines needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_user_avatar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserAvatarItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the id that came back null.
        int id;
        missingId: {
            id = R.id.imgRightArrow;
            // Searched first. If imgRightArrow is missing, bind stops here and never looks for the
            // avatar.
            ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgRightArrow == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            // Reached only when both images are found. The cast throws ClassCastException if the
            // layout root is not a RelativeLayout.
            return new ViewUserAvatarItemBinding((RelativeLayout) rootView, imgRightArrow, ivUserAvatar);
        }
        // Reached only through a break. It turns the id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ViewUserAvatarItemBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView imgRightArrow,
                                      @NonNull ImageView ivUserAvatar) {
        this.rootView = rootView;
        this.imgRightArrow = imgRightArrow;
        this.ivUserAvatar = ivUserAvatar;
    }
}
