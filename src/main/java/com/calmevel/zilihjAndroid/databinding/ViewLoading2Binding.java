/*
 * Binds view_loading2, a LinearLayout root with one required TextView, tv_hint. The inflate
 * overloads load the layout and call bind, which needs only tv_hint to be found. emptyLayout is
 * the root itself, so emptyLayout and getRoot return the same LinearLayout.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewLoading2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvHint;

    @NonNull
    public static ViewLoading2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLoading2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides LayoutParams for the root without attaching it. addView attaches it
        // only when attachToParent is true, and then requires a non-null parent.
        View root = inflater.inflate(R.layout.view_loading2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ViewLoading2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout, @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.tvHint = tvHint;
    }

    @NonNull
    public static ViewLoading2Binding bind(@NonNull View rootView) {
        int missingId;
        // emptyLayout needs no lookup because the root view fills that role. The cast fails with
        // ClassCastException if the root is not a LinearLayout.
        LinearLayout emptyLayout = (LinearLayout) rootView;
        TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hint);
        if (tvHint != null) {
            return new ViewLoading2Binding((LinearLayout) rootView, emptyLayout, tvHint);
        }
        // With only one lookup there is no nesting, so reaching this line always means tv_hint was
        // not found.
        missingId = R.id.tv_hint;
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
