/*
 * Wraps the view_empty_remark_activity layout, whose FrameLayout root exposes no child views, so
 * the binding holds only that root. Both inflate overloads load the layout and finish in bind, and
 * callers with an already inflated view can call bind directly. getRoot then hands back the same
 * FrameLayout.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.zilihjAndroid.R;

public final class ViewEmptyRemarkActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public static ViewEmptyRemarkActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyRemarkActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes produce matching LayoutParams.
        // attachToRoot stays false so inflate returns the layout root rather than the parent.
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_empty_remark_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private ViewEmptyRemarkActivityBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewEmptyRemarkActivityBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only null guard. A root that is not a
        // FrameLayout still fails with ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewEmptyRemarkActivityBinding((FrameLayout) rootView);
    }
}
