/*
 * Binds view_motto_book_input_desc, a LinearLayout root holding one EditText and four TextViews.
 * The inflate overloads load the layout and delegate to bind. bind finds et_description, tv_dot,
 * tv_short_desc_count, tv_title and tv_warning in that order. A binding is built only when all
 * five exist; otherwise bind throws NullPointerException naming the first id not found.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewMottoBookInputDescBinding implements ViewBinding {
    @NonNull
    public final EditText etDescription;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvDot;
    @NonNull
    public final TextView tvShortDescCount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWarning;

    @NonNull
    public static ViewMottoBookInputDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMottoBookInputDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the root, and attachToRoot false keeps the returned
        // view the root. The optional addView needs a non-null parent.
        View root = inflater.inflate(R.layout.view_motto_book_input_desc, parent, false);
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

    /**
     * Private, so instances come only from bind after all five lookups have succeeded. The public
     * fields are therefore never null.
     */
    private ViewMottoBookInputDescBinding(@NonNull LinearLayout rootView, @NonNull EditText etDescription, @NonNull TextView tvDot, @NonNull TextView tvShortDescCount, @NonNull TextView tvTitle, @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.etDescription = etDescription;
        this.tvDot = tvDot;
        this.tvShortDescCount = tvShortDescCount;
        this.tvTitle = tvTitle;
        this.tvWarning = tvWarning;
    }

    @NonNull
    public static ViewMottoBookInputDescBinding bind(@NonNull View rootView) {
        // missingId is assigned in the else branch at the depth where a lookup failed. It is read
        // only on the failure path at the end.
        int missingId;
        EditText etDescription = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_description);
        if (etDescription != null) {
            TextView tvDot = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_dot);
            if (tvDot != null) {
                TextView tvShortDescCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_short_desc_count);
                if (tvShortDescCount != null) {
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (tvTitle != null) {
                        TextView tvWarning = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_warning);
                        if (tvWarning != null) {
                            // The root cast comes last, so a root that is not a LinearLayout fails
                            // with ClassCastException only after every child is found.
                            return new ViewMottoBookInputDescBinding((LinearLayout) rootView, etDescription, tvDot, tvShortDescCount, tvTitle, tvWarning);
                        }
                        missingId = R.id.tv_warning;
                    } else {
                        missingId = R.id.tv_title;
                    }
                } else {
                    missingId = R.id.tv_short_desc_count;
                }
            } else {
                missingId = R.id.tv_dot;
            }
        } else {
            // et_description is first in the chain, so an absent EditText is reported before any
            // TextView is checked, even if those are missing too.
            missingId = R.id.et_description;
        }
        // getResourceName maps the failing id to its full name, in the form package:id/entry, for
        // the exception text.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
