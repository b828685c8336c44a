/*
 * Binds the view_user_text_item layout, a LinearLayout root holding an arrow image, a
 * ConstraintLayout, two TextViews and two plain Views, into one object with typed fields. Both
 * inflate overloads inflate the layout and end in bind. bind checks the six children one by one in
 * a fixed order and stops at the first that is absent, throwing a NullPointerException with its
 * resource name. Only when all six are found does the private constructor run, so no field of a
 * binding is null.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewUserTextItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrowRight;

    /**
     * Typed as ConstraintLayout, so if the view under rlContent is some other kind of view, bind
     * fails at the assignment.
     */
    @NonNull
    public final ConstraintLayout rlContent;

    @NonNull
    public final TextView tvActionText;

    @NonNull
    public final TextView tvActionTip;

    /**
     * Both line fields are plain View, so any view type with these ids is accepted.
     */
    @NonNull
    public final View viewStrongLine;

    @NonNull
    public final View viewWeekLine;

    @NonNull
    public static ViewUserTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserTextItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater leaves the view detached and uses parent only for layout
        // parameters. The addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_user_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserTextItemBinding bind(@NonNull View rootView) {
        // Assigned before each of the six lookups, so after a break it names exactly the lookup
        // that returned null.
        int id;
        missingId: {
            id = R.id.ivArrowRight;
            // Order matters for the error: ivArrowRight, rlContent, tvActionText, tv_action_tip,
            // viewStrongLine, viewWeekLine. For example, with ivArrowRight and rlContent present
            // but tvActionText missing, the message names tvActionText and the last three ids are
            // never searched.
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }

            id = R.id.rlContent;
            ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tvActionText;
            TextView tvActionText = ViewBindings.findChildViewById(rootView, id);
            if (tvActionText == null) {
                break missingId;
            }

            // This id is snake_case while its neighbours are camelCase, so a layout that renames
            // it has to match tv_action_tip exactly.
            id = R.id.tv_action_tip;
            TextView tvActionTip = ViewBindings.findChildViewById(rootView, id);
            if (tvActionTip == null) {
                break missingId;
            }

            id = R.id.viewStrongLine;
            View viewStrongLine = ViewBindings.findChildViewById(rootView, id);
            if (viewStrongLine == null) {
                break missingId;
            }

            id = R.id.viewWeekLine;
            View viewWeekLine = ViewBindings.findChildViewById(rootView, id);
            if (viewWeekLine == null) {
                break missingId;
            }

            // Reached only when all six views were found. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ViewUserTextItemBinding((LinearLayout) rootView, ivArrowRight, rlContent,
                    tvActionText, tvActionTip, viewStrongLine, viewWeekLine);
        }
        // Reached only through a break. getResourceName turns the failing id into its
        // package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ViewUserTextItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowRight,
                                    @NonNull ConstraintLayout rlContent,
                                    @NonNull TextView tvActionText, @NonNull TextView tvActionTip,
                                    @NonNull View viewStrongLine, @NonNull View viewWeekLine) {
        this.rootView = rootView;
        this.ivArrowRight = ivArrowRight;
        this.rlContent = rlContent;
        this.tvActionText = tvActionText;
        this.tvActionTip = tvActionTip;
        this.viewStrongLine = viewStrongLine;
        this.viewWeekLine = viewWeekLine;
    }
}
