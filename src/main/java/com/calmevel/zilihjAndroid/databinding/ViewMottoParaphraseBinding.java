/*
 * Binds the view_motto_paraphrase layout, a FrameLayout root containing a LinearLayout, a
 * ScrollView and two TextViews, into one object with typed fields. Both inflate overloads inflate
 * the layout and end in bind. bind looks up the four children in a fixed order and calls the
 * private constructor only when all of them are found. If any is missing it throws with that
 * view's resource name, so a binding never exists with a null field.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewMottoParaphraseBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvOriginText;

    @NonNull
    public final TextView tvParaphraseText;

    @NonNull
    public static ViewMottoParaphraseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMottoParaphraseBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // False stops the inflater from attaching the view and leaves parent only for layout
        // parameters. Attaching happens on the next lines, and it requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_motto_paraphrase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMottoParaphraseBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so when a break leaves the labeled block, the
        // error message names exactly the view that failed.
        int id;
        missingId: {
            id = R.id.llContent;
            // Lookups run in declaration order and stop at the first null. For example, if
            // llContent is found but scrollView is not, id is R.id.scrollView when the block
            // exits, and the two TextViews are never searched.
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvOriginText;
            TextView tvOriginText = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginText == null) {
                break missingId;
            }

            id = R.id.tvParaphraseText;
            TextView tvParaphraseText = ViewBindings.findChildViewById(rootView, id);
            if (tvParaphraseText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // the layout root is not a FrameLayout.
            return new ViewMottoParaphraseBinding((FrameLayout) rootView, llContent, scrollView,
                    tvOriginText, tvParaphraseText);
        }
        // Runs only after a break. getResourceName turns the int id into its package-qualified
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ViewMottoParaphraseBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContent,
                                       @NonNull ScrollView scrollView, @NonNull TextView tvOriginText,
                                       @NonNull TextView tvParaphraseText) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.scrollView = scrollView;
        this.tvOriginText = tvOriginText;
        this.tvParaphraseText = tvParaphraseText;
    }
}
