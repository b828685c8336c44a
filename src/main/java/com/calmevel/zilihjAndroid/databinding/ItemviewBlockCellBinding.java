/*
 * Binds a block cell item: a FrameLayout root with a category card, a MottoCardLargeView, a
 * category label and a time label. bind looks up the four children in the order cvCategory,
 * mcCardview, tvCategory, tvTime. It builds the binding only when all four are found; otherwise it
 * throws a NullPointerException naming the first missing id. Both inflate methods end in bind, so
 * any instance holds four non-null views.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView;

public final class ItemviewBlockCellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView cvCategory;

    @NonNull
    public final MottoCardLargeView mcCardview;

    @NonNull
    public final AppCompatTextView tvCategory;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public static ItemviewBlockCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemviewBlockCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view the item root. Attaching through addView
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.itemview_block_cell, parent, false);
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

    private ItemviewBlockCellBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCategory,
            @NonNull MottoCardLargeView mcCardview, @NonNull AppCompatTextView tvCategory,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cvCategory = cvCategory;
        this.mcCardview = mcCardview;
        this.tvCategory = tvCategory;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemviewBlockCellBinding bind(@NonNull View view) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.cvCategory;
            // findChildViewById returns its result through an unchecked generic cast. A view with
            // this id but another class therefore throws ClassCastException at this assignment
            // instead of breaking out.
            CardView cvCategory = ViewBindings.findChildViewById(view, id);
            if (cvCategory == null) {
                break missingId;
            }

            id = R.id.mcCardview;
            MottoCardLargeView mcCardview = ViewBindings.findChildViewById(view, id);
            if (mcCardview == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            AppCompatTextView tvCategory = ViewBindings.findChildViewById(view, id);
            if (tvCategory == null) {
                break missingId;
            }

            // Example: a layout with the first three views but no tvTime passes three checks, then
            // breaks with id equal to R.id.tvTime.
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(view, id);
            if (tvTime == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException for any other root type.
            return new ItemviewBlockCellBinding((FrameLayout) view, cvCategory, mcCardview,
                    tvCategory, tvTime);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
