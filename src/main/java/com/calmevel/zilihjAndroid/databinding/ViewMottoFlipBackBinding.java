/*
 * Binds view_motto_flip_back, a CardView root holding a MottoCardParaphraseView. Both inflate
 * overloads load the layout and pass its root to bind, which requires only view_paraphrase to be
 * found. cardViewBack is the root itself, so it and getRoot refer to the same CardView, and
 * styling one affects the other.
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
import com.calmevel.zilihjAndroid.home.view.MottoCardParaphraseView;

public final class ViewMottoFlipBackBinding implements ViewBinding {
    @NonNull
    public final CardView cardViewBack;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final MottoCardParaphraseView viewParaphrase;

    @NonNull
    public static ViewMottoFlipBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMottoFlipBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's LayoutParams without attaching it. Attaching happens
        // through addView only when requested, and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_motto_flip_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    private ViewMottoFlipBackBinding(@NonNull CardView rootView, @NonNull CardView cardViewBack, @NonNull MottoCardParaphraseView viewParaphrase) {
        this.rootView = rootView;
        this.cardViewBack = cardViewBack;
        this.viewParaphrase = viewParaphrase;
    }

    @NonNull
    public static ViewMottoFlipBackBinding bind(@NonNull View rootView) {
        int missingId;
        // The root is reused as cardViewBack instead of being looked up. The cast throws
        // ClassCastException if the root is not a CardView.
        CardView cardViewBack = (CardView) rootView;
        MottoCardParaphraseView viewParaphrase = (MottoCardParaphraseView) ViewBindings.findChildViewById(rootView, R.id.view_paraphrase);
        if (viewParaphrase != null) {
            return new ViewMottoFlipBackBinding((CardView) rootView, cardViewBack, viewParaphrase);
        }
        // Only one lookup exists, so reaching here always means view_paraphrase is absent. The
        // message then carries its full resource name.
        missingId = R.id.view_paraphrase;
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
