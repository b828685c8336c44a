/*
 * Binds view_frame_motto_card_view, a ConstraintLayout root containing a MottoCardLargeView and a
 * border ImageView. The inflate overloads load the layout and pass its root to bind. bind looks up
 * card_view and then img_border, and either constructs the binding or throws NullPointerException
 * naming the first id missing. clContent and rootView are the same object, so changing the
 * constraints or visibility of one changes the other.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView;

public final class ViewFrameMottoCardViewBinding implements ViewBinding {
    @NonNull
    public final MottoCardLargeView cardView;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView imgBorder;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public static ViewFrameMottoCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFrameMottoCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the root, while attachToRoot false keeps inflate
        // returning the root. Attaching happens through addView only when asked, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_frame_motto_card_view, parent, false);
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

    private ViewFrameMottoCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull MottoCardLargeView cardView, @NonNull ConstraintLayout clContent, @NonNull ImageView imgBorder) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.clContent = clContent;
        this.imgBorder = imgBorder;
    }

    @NonNull
    public static ViewFrameMottoCardViewBinding bind(@NonNull View rootView) {
        int missingId;
        MottoCardLargeView cardView = (MottoCardLargeView) ViewBindings.findChildViewById(rootView, R.id.card_view);
        if (cardView != null) {
            // clContent is not searched for, because the root itself fills that role. This cast
            // needs no null check and adds no missing-id case, but it throws ClassCastException if
            // the root is not a ConstraintLayout.
            ConstraintLayout clContent = (ConstraintLayout) rootView;
            ImageView imgBorder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_border);
            if (imgBorder != null) {
                return new ViewFrameMottoCardViewBinding((ConstraintLayout) rootView, cardView, clContent, imgBorder);
            }
            missingId = R.id.img_border;
        } else {
            // card_view is checked before img_border, so a layout lacking both reports card_view
            // only.
            missingId = R.id.card_view;
        }
        // The thrown message carries the full resource name, in the form package:id/entry, of the
        // first view not found.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
