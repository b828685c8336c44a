/*
 * Binds the view_user_action_item layout, a LinearLayout root holding an icon and a title, into
 * one object with typed fields. The inflate overloads inflate the layout and pass it to bind. bind
 * looks up the icon first and then the title. It throws a NullPointerException naming whichever is
 * missing first, and otherwise creates the binding through the private constructor, so both fields
 * are always non-null.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewUserActionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvItemTitle;

    @NonNull
    public static ViewUserActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserActionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater only borrows parent for layout parameters. Attaching is
        // done manually below, and that requires a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.view_user_action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserActionItemBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the message after the labeled block points at the
        // missing view.
        int id;
        missingId: {
            id = R.id.iv_icon;
            // Checked before the title. If iv_icon is absent, the error names iv_icon and
            // tv_item_title is never searched.
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_item_title;
            AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // Reached only when both views exist. The cast throws ClassCastException if the layout
            // root is not a LinearLayout.
            return new ViewUserActionItemBinding((LinearLayout) rootView, ivIcon, tvItemTitle);
        }
        // Resolves the failing id to its package-qualified resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ViewUserActionItemBinding(@NonNull LinearLayout rootView,
                                      @NonNull AppCompatImageView ivIcon,
                                      @NonNull AppCompatTextView tvItemTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvItemTitle = tvItemTitle;
    }
}
