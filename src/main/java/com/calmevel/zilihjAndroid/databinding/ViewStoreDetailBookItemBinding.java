/*
 * Binds the view_store_detail_book_item layout, a LinearLayout root with two AppCompatTextViews,
 * into one object with typed fields. Both inflate overloads inflate the layout and end in bind.
 * bind finds the two text views in order and throws, naming the first one that is missing. The
 * private constructor is reached only after both are found, so every field is non-null.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewStoreDetailBookItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public static ViewStoreDetailBookItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStoreDetailBookItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, the inflater leaves the view unattached and uses parent only for layout
        // parameters. Attaching happens on the next lines and needs a non-null parent if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_store_detail_book_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStoreDetailBookItemBinding bind(@NonNull View rootView) {
        // Records the id currently being searched, so the error after the labeled block names the
        // view that was not found.
        int id;
        missingId: {
            // The ids mix styles: tvDesc is camelCase, but the title lookup uses tv_title. If
            // tvDesc is missing, tv_title is not searched at all.
            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new ViewStoreDetailBookItemBinding((LinearLayout) rootView, tvDesc, tvTitle);
        }
        // Reached only through a break. It resolves the failing id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ViewStoreDetailBookItemBinding(@NonNull LinearLayout rootView,
                                           @NonNull AppCompatTextView tvDesc,
                                           @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
