/*
 * Binds the view_pop_comfirm layout, a FrameLayout root with a close image and four TextViews,
 * into one object with typed fields. The inflate overloads inflate the layout and then call bind.
 * bind resolves the five children in a fixed order and builds the binding through the private
 * constructor only when every one is present. Otherwise it throws a NullPointerException naming
 * the first child that is absent, so an instance never holds a null view.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewPopComfirmBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field names are camelCase, while the ids that bind looks up are snake_case (img_close,
     * tv_cancel and so on).
     */
    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static ViewPopComfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPopComfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, and parent only provides layout parameters. The
        // addView below attaches it and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_pop_comfirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPopComfirmBinding bind(@NonNull View rootView) {
        // Always equals the id of the lookup in progress, so the message after the labeled block
        // names the view that could not be found.
        int id;
        missingId: {
            id = R.id.img_close;
            // Searches run top to bottom and stop at the first null. For example, if img_close and
            // tv_cancel are found but tv_commit is not, the block exits with id set to
            // R.id.tv_commit, and tv_content and tv_title are never searched.
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five views were found. The cast throws ClassCastException if
            // the layout root is not a FrameLayout.
            return new ViewPopComfirmBinding((FrameLayout) rootView, imgClose, tvCancel, tvCommit,
                    tvContent, tvTitle);
        }
        // Converts the failing int id into its package-qualified resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ViewPopComfirmBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
                                  @NonNull TextView tvCancel, @NonNull TextView tvCommit,
                                  @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
