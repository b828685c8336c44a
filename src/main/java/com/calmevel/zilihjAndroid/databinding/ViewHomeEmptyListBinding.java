/*
 * Binds view_home_empty_list, a ConstraintLayout root with eleven required children: a card, a
 * remark area, four ImageViews, a LinearLayout row, three TextViews and a HomeSelectBookView. Both
 * inflate overloads load the layout and then call bind. bind resolves the children one at a time
 * in a fixed order and stops at the first id it cannot find. The private constructor is reached
 * only when all eleven are present, so every public field of a returned binding is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.home.view.HomeSelectBookView;

public final class ViewHomeEmptyListBinding implements ViewBinding {
    @NonNull
    public final CardView flCardView;
    @NonNull
    public final ConstraintLayout flRemark;
    @NonNull
    public final ImageView ivIdea;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llAddMotto;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvRefresh;
    @NonNull
    public final TextView tvRemarkCount;
    @NonNull
    public final HomeSelectBookView viewSelectBook;

    @NonNull
    public static ViewHomeEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeEmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the root gets LayoutParams from its layout attributes.
        // attachToRoot false makes inflate return the root itself, and the explicit addView below
        // does the attaching. That addView needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_home_empty_list, parent, false);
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

    /**
     * The constructor is private, so bindings exist only through bind, which guarantees each
     * argument was found. After the root, the argument order matches the order in which bind runs
     * its lookups.
     */
    private ViewHomeEmptyListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView flCardView, @NonNull ConstraintLayout flRemark, @NonNull ImageView ivIdea, @NonNull ImageView ivLike, @NonNull ImageView ivMore, @NonNull ImageView ivShare, @NonNull LinearLayout llAddMotto, @NonNull TextView tvDesc, @NonNull TextView tvRefresh, @NonNull TextView tvRemarkCount, @NonNull HomeSelectBookView viewSelectBook) {
        this.rootView = rootView;
        this.flCardView = flCardView;
        this.flRemark = flRemark;
        this.ivIdea = ivIdea;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.llAddMotto = llAddMotto;
        this.tvDesc = tvDesc;
        this.tvRefresh = tvRefresh;
        this.tvRemarkCount = tvRemarkCount;
        this.viewSelectBook = viewSelectBook;
    }

    @NonNull
    public static ViewHomeEmptyListBinding bind(@NonNull View rootView) {
        // missingId records which lookup failed. Each else branch sets it to the id checked at
        // that depth, so the code after the nested ifs runs only on failure and throws with that
        // id.
        int missingId;
        // Each cast assumes the layout declares a compatible class under that id. A view of
        // another type under the same id throws ClassCastException here instead of the
        // missing-view exception.
        CardView flCardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.fl_card_view);
        if (flCardView != null) {
            ConstraintLayout flRemark = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.fl_remark);
            if (flRemark != null) {
                ImageView ivIdea = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_idea);
                if (ivIdea != null) {
                    ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_like);
                    if (ivLike != null) {
                        ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_more);
                        if (ivMore != null) {
                            ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_share);
                            if (ivShare != null) {
                                LinearLayout llAddMotto = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_add_motto);
                                if (llAddMotto != null) {
                                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                                    if (tvDesc != null) {
                                        TextView tvRefresh = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_refresh);
                                        if (tvRefresh != null) {
                                            TextView tvRemarkCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_remark_count);
                                            if (tvRemarkCount != null) {
                                                HomeSelectBookView viewSelectBook = (HomeSelectBookView) ViewBindings.findChildViewById(rootView, R.id.view_select_book);
                                                if (viewSelectBook != null) {
                                                    // Reached only after all eleven lookups succeed. The
                                                    // root cast requires the layout's top element to be
                                                    // a ConstraintLayout.
                                                    return new ViewHomeEmptyListBinding((ConstraintLayout) rootView, flCardView, flRemark, ivIdea, ivLike, ivMore, ivShare, llAddMotto, tvDesc, tvRefresh, tvRemarkCount, viewSelectBook);
                                                }
                                                missingId = R.id.view_select_book;
                                            } else {
                                                missingId = R.id.tv_remark_count;
                                            }
                                        } else {
                                            missingId = R.id.tv_refresh;
                                        }
                                    } else {
                                        missingId = R.id.tv_desc;
                                    }
                                } else {
                                    missingId = R.id.ll_add_motto;
                                }
                            } else {
                                missingId = R.id.iv_share;
                            }
                        } else {
                            missingId = R.id.iv_more;
                        }
                    } else {
                        missingId = R.id.iv_like;
                    }
                } else {
                    missingId = R.id.iv_idea;
                }
            } else {
                missingId = R.id.fl_remark;
            }
        } else {
            // The nesting follows lookup order, so the reported id is always the earliest missing
            // one. If fl_remark and tv_refresh were both absent, only fl_remark would be named.
            missingId = R.id.fl_card_view;
        }
        // getResourceName turns the integer id into its full name, in the form package:id/entry,
        // for the exception text.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
