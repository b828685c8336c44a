/*
 * Binds view_menu_list, a LinearLayout root holding a cancel text view, two parameter text views
 * and a spacer view. Either inflate overload leads into bind. bind looks up tv_cancel, tv_param1,
 * tv_param2 and view_space in that order and throws NullPointerException naming the first one
 * missing. menuDialogRoot is the root itself rather than a looked-up child, so it and getRoot give
 * the same LinearLayout.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewMenuListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout menuDialogRoot;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final TextView tvParam1;
    @NonNull
    public final TextView tvParam2;
    /**
     * Held as a plain View because bind applies no cast to it, so any view type under the
     * view_space id is accepted.
     */
    @NonNull
    public final View viewSpace;

    @NonNull
    public static ViewMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false yields the root with parent-derived
        // LayoutParams. It is attached only by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_menu_list, parent, false);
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

    private ViewMenuListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuDialogRoot, @NonNull AppCompatTextView tvCancel, @NonNull TextView tvParam1, @NonNull TextView tvParam2, @NonNull View viewSpace) {
        this.rootView = rootView;
        this.menuDialogRoot = menuDialogRoot;
        this.tvCancel = tvCancel;
        this.tvParam1 = tvParam1;
        this.tvParam2 = tvParam2;
        this.viewSpace = viewSpace;
    }

    @NonNull
    public static ViewMenuListBinding bind(@NonNull View rootView) {
        int missingId;
        // The root doubles as menuDialogRoot. This cast runs before any lookup, so a root that is
        // not a LinearLayout fails with ClassCastException even when all children exist.
        LinearLayout menuDialogRoot = (LinearLayout) rootView;
        // tv_cancel must resolve to an AppCompatTextView or a subclass, a narrower type than the
        // TextView casts used for the two parameter views.
        AppCompatTextView tvCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
        if (tvCancel != null) {
            TextView tvParam1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_param1);
            if (tvParam1 != null) {
                TextView tvParam2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_param2);
                if (tvParam2 != null) {
                    View viewSpace = ViewBindings.findChildViewById(rootView, R.id.view_space);
                    if (viewSpace != null) {
                        return new ViewMenuListBinding((LinearLayout) rootView, menuDialogRoot, tvCancel, tvParam1, tvParam2, viewSpace);
                    }
                    missingId = R.id.view_space;
                } else {
                    missingId = R.id.tv_param2;
                }
            } else {
                missingId = R.id.tv_param1;
            }
        } else {
            // tv_cancel is checked first, so it is the id reported when every child is missing.
            missingId = R.id.tv_cancel;
        }
        // The message carries the full resource name, in the form package:id/entry, of the first
        // missing child.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
