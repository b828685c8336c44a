/*
 * Binds the view_net_error layout, a FrameLayout root holding a CardView, an image and a hint
 * text, into one object with typed fields. Both inflate overloads inflate the layout and then call
 * bind. bind checks the required children one at a time and builds the binding through the private
 * constructor only when none is missing. A missing child causes a NullPointerException that names
 * it.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewNetErrorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cardView;

    /**
     * Same object as rootView; bind takes it from the root itself rather than from a lookup.
     */
    @NonNull
    public final FrameLayout emdpyLayout;

    @NonNull
    public final AppCompatImageView ivEmdpyIcon;

    @NonNull
    public final AppCompatTextView tvNetErrorHint;

    @NonNull
    public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNetErrorBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false leaves the view unattached and uses parent only for layout
        // parameters. The manual addView below requires a non-null parent if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_net_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNetErrorBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a break from the labeled block can report which view
        // was missing.
        int id;
        missingId: {
            id = R.id.cardView;
            // Checked first. If cardView is missing, the block exits before the root cast and
            // before ivEmdpyIcon and tvNetErrorHint are searched.
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // No lookup is needed here because emdpyLayout is the root itself. The cast throws
            // ClassCastException if the layout root is not a FrameLayout.
            FrameLayout emdpyLayout = (FrameLayout) rootView;

            id = R.id.ivEmdpyIcon;
            AppCompatImageView ivEmdpyIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivEmdpyIcon == null) {
                break missingId;
            }

            id = R.id.tvNetErrorHint;
            AppCompatTextView tvNetErrorHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNetErrorHint == null) {
                break missingId;
            }

            // Passes the same root reference twice, once as rootView and once as emdpyLayout.
            return new ViewNetErrorBinding((FrameLayout) rootView, cardView, emdpyLayout,
                    ivEmdpyIcon, tvNetErrorHint);
        }
        // Reached only through a break. It turns the last assigned id into its resource name for
        // the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ViewNetErrorBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
                                @NonNull FrameLayout emdpyLayout, @NonNull AppCompatImageView ivEmdpyIcon,
                                @NonNull AppCompatTextView tvNetErrorHint) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.emdpyLayout = emdpyLayout;
        this.ivEmdpyIcon = ivEmdpyIcon;
        this.tvNetErrorHint = tvNetErrorHint;
    }
}
