/*
 * Binds view_failure_logo_layout: a ConstraintLayout root holding an image (img) and a text view
 * (tvDesc), reached through public final fields. Both inflate overloads load the layout and
 * delegate to bind. bind looks each child up by id, img first and then tvDesc, and either builds
 * the binding or throws NullPointerException naming the first id it could not find.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewFailureLogoLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDesc;

    @NonNull
    public static ViewFailureLogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFailureLogoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root's layout attributes become fitting LayoutParams.
        // attachToRoot is false so the inflated root, not the parent, comes back. Attaching is
        // left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_failure_logo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewFailureLogoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.img = img;
        this.tvDesc = tvDesc;
    }

    @NonNull
    public static ViewFailureLogoLayoutBinding bind(@NonNull View rootView) {
        // missingId is set only on a failed lookup, and the code after the nested ifs runs only in
        // that case.
        int missingId;
        ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img);
        if (img != null) {
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc != null) {
                return new ViewFailureLogoLayoutBinding((ConstraintLayout) rootView, img, tvDesc);
            }
            missingId = R.id.tv_desc;
        } else {
            // img is checked first, so if both children are absent only img is reported.
            missingId = R.id.img;
        }
        // getResourceName gives the full name in the form package:id/entry, so a missing text view
        // produces a message ending in :id/tv_desc.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
