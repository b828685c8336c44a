/*
 * Binds a book theme item whose LinearLayout root holds a share-flag card and image, a
 * selection-box image, a MottoCardLargeView and a name label. bind looks up cvShareFlag,
 * imgShareFlag and ivSelectBox, reuses the root as llContent, then looks up mcCardview and tvName.
 * The first child not found ends the search with a NullPointerException naming its id. Both
 * inflate methods end in bind, so every field of a returned binding is non-null, and llContent is
 * the same view as getRoot().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView;

public final class ItemviewBookThemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvShareFlag;

    @NonNull
    public final ImageView imgShareFlag;

    @NonNull
    public final AppCompatImageView ivSelectBox;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final MottoCardLargeView mcCardview;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static ItemviewBookThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemviewBookThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the item root. Attaching through addView
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.itemview_book_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemviewBookThemeBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvShareFlag, @NonNull ImageView imgShareFlag,
            @NonNull AppCompatImageView ivSelectBox, @NonNull LinearLayout llContent,
            @NonNull MottoCardLargeView mcCardview, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cvShareFlag = cvShareFlag;
        this.imgShareFlag = imgShareFlag;
        this.ivSelectBox = ivSelectBox;
        this.llContent = llContent;
        this.mcCardview = mcCardview;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemviewBookThemeBinding bind(@NonNull View view) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.cvShareFlag;
            // findChildViewById casts its result through a generic type. A view with this id but
            // another class therefore throws ClassCastException on assignment instead of breaking
            // out.
            CardView cvShareFlag = ViewBindings.findChildViewById(view, id);
            if (cvShareFlag == null) {
                break missingId;
            }

            id = R.id.imgShareFlag;
            ImageView imgShareFlag = ViewBindings.findChildViewById(view, id);
            if (imgShareFlag == null) {
                break missingId;
            }

            id = R.id.ivSelectBox;
            AppCompatImageView ivSelectBox = ViewBindings.findChildViewById(view, id);
            if (ivSelectBox == null) {
                break missingId;
            }

            // The root doubles as llContent with no lookup, so this step cannot trigger the
            // missing-id error. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout llContent = (LinearLayout) view;

            id = R.id.mcCardview;
            MottoCardLargeView mcCardview = ViewBindings.findChildViewById(view, id);
            if (mcCardview == null) {
                break missingId;
            }

            // This is the last check: when only tvName is absent, five lookups succeed and the
            // message names R.id.tvName.
            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemviewBookThemeBinding((LinearLayout) view, cvShareFlag, imgShareFlag,
                    ivSelectBox, llContent, mcCardview, tvName);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
