/*
 * Binds a book store price item: a FrameLayout root with a content container, a tag container and
 * four labels for current price, original price, tag and title. bind treats the root itself as
 * cardView, then looks up the six children in field order. It throws a NullPointerException naming
 * the first missing id. Each inflate method ends in bind, so a returned binding holds only
 * non-null views, and cardView and getRoot() are the same view.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ItemviewBookStorePriceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as the root, so changes made through it affect the whole item.
     */
    @NonNull
    public final FrameLayout cardView;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flTag;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static ItemviewBookStorePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemviewBookStorePriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent for layout params but not attached, so bind gets the item's
        // root. The addView below requires parent to be non-null.
        View root = inflater.inflate(R.layout.itemview_book_store_price, parent, false);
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

    private ItemviewBookStorePriceBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout cardView, @NonNull FrameLayout flContent,
            @NonNull FrameLayout flTag, @NonNull TextView tvCurrentPrice,
            @NonNull TextView tvOriginPrice, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.flContent = flContent;
        this.flTag = flTag;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvOriginPrice = tvOriginPrice;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemviewBookStorePriceBinding bind(@NonNull View view) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // The root cast comes first and can only throw ClassCastException. It sets no id, so a
            // later miss still reports the child id that caused it.
            FrameLayout cardView = (FrameLayout) view;

            id = R.id.flContent;
            FrameLayout flContent = ViewBindings.findChildViewById(view, id);
            if (flContent == null) {
                break missingId;
            }

            id = R.id.flTag;
            FrameLayout flTag = ViewBindings.findChildViewById(view, id);
            if (flTag == null) {
                break missingId;
            }

            // Example: if flContent and flTag are found but tvCurrentPrice is not, id is
            // R.id.tvCurrentPrice. tvOriginPrice, tvTag and tvTitle are then never searched.
            id = R.id.tvCurrentPrice;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(view, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tvOriginPrice;
            TextView tvOriginPrice = ViewBindings.findChildViewById(view, id);
            if (tvOriginPrice == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(view, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups have succeeded.
            return new ItemviewBookStorePriceBinding((FrameLayout) view, cardView, flContent,
                    flTag, tvCurrentPrice, tvOriginPrice, tvTag, tvTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
