/*
 * Binds view_loading, a RelativeLayout root holding a single required TextView, tv_hint. Both
 * inflate overloads inflate the layout against the optional parent and pass the root to bind. bind
 * finds tv_hint and otherwise throws NullPointerException with its full resource name.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvHint;

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the RelativeLayout root, while the parent still
        // shapes its LayoutParams. Attaching is done separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private ViewLoadingBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.tvHint = tvHint;
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView) {
        int missingId;
        TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hint);
        if (tvHint != null) {
            // The RelativeLayout cast runs only after tv_hint is found, so a wrong root type shows
            // up as ClassCastException only when the child exists.
            return new ViewLoadingBinding((RelativeLayout) rootView, tvHint);
        }
        // Only one id is checked, so this is always tv_hint.
        missingId = R.id.tv_hint;
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
