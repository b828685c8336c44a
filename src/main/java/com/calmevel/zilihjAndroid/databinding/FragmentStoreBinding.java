/*
 * Holds typed references to the views of the store screen: a ConstraintLayout root with an app
 * bar, a coordinator layout, a navigation component, a list, two text views and a pager. Callers
 * either inflate the layout with one of the inflate methods or pass an already inflated root to
 * bind. Both paths end in bind, which finds every required child before it calls the private
 * constructor. A returned binding therefore never holds a null view, and a layout lacking any of
 * the seven ids fails at bind time.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentStoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout clLayout;

    @NonNull
    public final NavLayoutComponent navComponent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvStoreTitle;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater builds no layout params for the root, so the root's own
        // size attributes are dropped until some container supplies params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached but with the parent, so LayoutInflater can build layout
        // params from it. Attaching is done by hand below, so bind always gets this layout's root
        // and never the parent.
        View root = inflater.inflate(R.layout.fragment_store, parent, false);
        if (attachToParent) {
            // parent is nullable in the signature, but passing attachToParent true with a null
            // parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way to build an instance.
     */
    private FragmentStoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clLayout,
            @NonNull NavLayoutComponent navComponent, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvStoreTitle,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clLayout = clLayout;
        this.navComponent = navComponent;
        this.recyclerView = recyclerView;
        this.tvDesc = tvDesc;
        this.tvStoreTitle = tvStoreTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentStoreBinding bind(@NonNull View view) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Lookups run in field order and stop at the first miss. For example, if clLayout is
        // absent, id stays R.id.clLayout and navComponent through viewPager are never searched.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.clLayout;
            CoordinatorLayout clLayout = ViewBindings.findChildViewById(view, id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.navComponent;
            NavLayoutComponent navComponent = ViewBindings.findChildViewById(view, id);
            if (navComponent == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(view, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvStoreTitle;
            AppCompatTextView tvStoreTitle = ViewBindings.findChildViewById(view, id);
            if (tvStoreTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view is not a ConstraintLayout, even when
            // all seven children were found.
            return new FragmentStoreBinding((ConstraintLayout) view, appBarLayout, clLayout,
                    navComponent, recyclerView, tvDesc, tvStoreTitle, viewPager);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
