/*
 * Binds the view_motto_flip_front layout, a CardView root holding a MottoCardLargeView, into one
 * object with typed references to both. Both inflate overloads end in bind, and bind can also be
 * called on a root that was inflated elsewhere. The private constructor is reached only from bind,
 * after the lookup check, so every instance holds non-null views.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView;

public final class ViewMottoFlipFrontBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView: bind casts the root once and passes that one reference for both
     * fields.
     */
    @NonNull
    public final CardView cardViewFront;

    @NonNull
    public final MottoCardLargeView mottoCardView;

    @NonNull
    public static ViewMottoFlipFrontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMottoFlipFrontBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only supplies layout
        // parameters. Attaching is done by hand below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_motto_flip_front, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMottoFlipFrontBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the layout root is not a CardView.
        CardView cardViewFront = (CardView) rootView;

        // The search covers the root's descendants, so the root itself cannot satisfy this id.
        MottoCardLargeView mottoCardView = ViewBindings.findChildViewById(rootView, R.id.mottoCardView);
        if (mottoCardView == null) {
            // Fails at bind time and names the missing id, instead of returning a binding whose
            // field would be null.
            String missingId = rootView.getResources().getResourceName(R.id.mottoCardView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ViewMottoFlipFrontBinding((CardView) rootView, cardViewFront, mottoCardView);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    private ViewMottoFlipFrontBinding(@NonNull CardView rootView, @NonNull CardView cardViewFront,
                                      @NonNull MottoCardLargeView mottoCardView) {
        this.rootView = rootView;
        this.cardViewFront = cardViewFront;
        this.mottoCardView = mottoCardView;
    }
}
