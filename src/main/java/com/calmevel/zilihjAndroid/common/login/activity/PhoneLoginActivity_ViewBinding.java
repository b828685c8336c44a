/*
 * Binds eight click targets in a PhoneLoginActivity view tree so that each one forwards its click
 * to the activity's onViewClicked, and unbind releases them again. The constructor looks up each
 * view by id, stores it in a field and attaches a debouncing listener. unbind detaches every
 * listener and clears the fields. The fields are the state the two methods share, so unbind works
 * only after the constructor has filled them. It also works only once, because a null activity
 * marks the binding as already cleared.
 */
package com.calmevel.zilihjAndroid.common.login.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmevel.zilihjAndroid.R;

public final class PhoneLoginActivity_ViewBinding implements Unbinder {
    /**
     * Acts as the "still bound" flag: unbind checks it for null before it releases anything and
     * then sets it to null.
     */
    public PhoneLoginActivity activity;

    public View getCodeView;

    public View authView;

    public View aliView;

    public View getCodeAbroadView;

    public View privacyView;

    public View protocolView;

    public View nameView;

    public View checkboxView;

    @UiThread
    public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity activity, View view) {
        this.activity = activity;
        // findRequiredView throws if this id is absent from view, and the quoted text names the
        // binding in that error, so a layout that drops the id fails when the binding is built,
        // not on a later click.
        View view1 = Utils.findRequiredView(view, R.id.mTvGetCode, "method 'onViewClicked'");
        getCodeView = view1;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a
        // double tap on the code button is delivered once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eight listeners call the same method with the clicked view, so onViewClicked
                // has to branch on v's id to tell the targets apart. The call goes through the
                // final constructor parameter, not the field that unbind sets to null.
                activity.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.mLayAuth, "method 'onViewClicked'");
        authView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.mLayAli, "method 'onViewClicked'");
        aliView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.mTvGetCodeAbROad, "method 'onViewClicked'");
        getCodeAbroadView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.mTvPrivacy, "method 'onViewClicked'");
        privacyView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.mTvProtocol, "method 'onViewClicked'");
        protocolView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.mTvName, "method 'onViewClicked'");
        nameView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(view, R.id.mCheckbox, "method 'onViewClicked'");
        checkboxView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call lands here, because the first call already set activity to null.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the activity first marks the binding as spent even if a later line throws.
        this.activity = null;
        // Removing each listener drops the anonymous listener, and with it the captured activity,
        // so views that outlive the activity do not keep it reachable.
        getCodeView.setOnClickListener(null);
        getCodeView = null;
        authView.setOnClickListener(null);
        authView = null;
        aliView.setOnClickListener(null);
        aliView = null;
        getCodeAbroadView.setOnClickListener(null);
        getCodeAbroadView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        protocolView.setOnClickListener(null);
        protocolView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        checkboxView.setOnClickListener(null);
        checkboxView = null;
    }

}
