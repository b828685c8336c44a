/*
 * Binds a motto book detail item whose FrameLayout root holds a CardView and a MottoCardLargeView.
 * Callers inflate the layout or pass an inflated root to bind. bind finds both children in order,
 * flCardView then mottoCardView. It either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView;

public final class ItemeviewMottoBookDetailItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView flCardView;

    @NonNull
    public final MottoCardLargeView mottoCardView;

    @NonNull
    public static ItemeviewMottoBookDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemeviewMottoBookDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done by hand, so bind always
        // receives the item's own root.
        View root = inflater.inflate(R.layout.itemeview_motto_book_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ItemeviewMottoBookDetailItemBinding(@NonNull FrameLayout rootView,
            @NonNull CardView flCardView, @NonNull MottoCardLargeView mottoCardView) {
        this.rootView = rootView;
        this.flCardView = flCardView;
        this.mottoCardView = mottoCardView;
    }

    @NonNull
    public static ItemeviewMottoBookDetailItemBinding bind(@NonNull View view) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // If flCardView is missing, mottoCardView is never looked up, so only the first absent
            // view is reported.
            id = R.id.flCardView;
            CardView flCardView = ViewBindings.findChildViewById(view, id);
            if (flCardView == null) {
                break missingId;
            }

            id = R.id.mottoCardView;
            MottoCardLargeView mottoCardView = ViewBindings.findChildViewById(view, id);
            if (mottoCardView == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException when the view handed to bind has a
            // different root type.
            return new ItemeviewMottoBookDetailItemBinding((FrameLayout) view, flCardView,
                    mottoCardView);
        }
        // getResourceName maps the stored id to its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
