/*
 * Binds the add-to-book item: a LinearLayout root with a selection-box image and a name label.
 * bind finds ivSelectBox, reuses the root itself as llContent, then finds tvName. If a view is
 * missing, it throws a NullPointerException naming the first id not found. Both inflate paths go
 * through bind.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ItemviewBookAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivSelectBox;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static ItemviewBookAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemviewBookAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so that bind receives it. The addView below needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.itemview_book_add, parent, false);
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

    private ItemviewBookAddBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivSelectBox, @NonNull LinearLayout llContent,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivSelectBox = ivSelectBox;
        this.llContent = llContent;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemviewBookAddBinding bind(@NonNull View view) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.ivSelectBox;
            AppCompatImageView ivSelectBox = ViewBindings.findChildViewById(view, id);
            if (ivSelectBox == null) {
                break missingId;
            }

            // No lookup or id is needed here. llContent is the root view itself, so getRoot() and
            // llContent are the same object and this step never reaches the missing-id error.
            LinearLayout llContent = (LinearLayout) view;

            id = R.id.tvName;
            // If tvName is missing, id was just set to R.id.tvName, so the message names it rather
            // than ivSelectBox.
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout has already thrown ClassCastException at the
            // llContent cast before reaching here.
            return new ItemviewBookAddBinding((LinearLayout) view, ivSelectBox, llContent, tvName);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
