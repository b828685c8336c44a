/*
 * Fills EditUserIconActivity's seven @BindView fields by finding each id in the source view and
 * casting it to the field's type, and clears them again in unbind. The activity constructs this at
 * the start of initialize because its UI setup reads these fields.
 */
package com.calmevel.zilihjAndroid.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.widget.AvatarImageView;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;

public class EditUserIconActivity_ViewBinding implements Unbinder {
    public EditUserIconActivity target;

    @UiThread
    public EditUserIconActivity_ViewBinding(EditUserIconActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another class, so a
        // layout change shows up when initialize runs. The fields are public so that this class
        // can assign them directly.
        target.navTitle = Utils.findRequiredViewAsType(source, R.id.nav_title, "field 'navTitle'", NavLayoutComponent.class);
        target.rlUserIconRecycler = Utils.findRequiredViewAsType(source, R.id.rlUserIconRecycler, "field 'rlUserIconRecycler'", RecyclerView.class);
        target.tvIconTitle = Utils.findRequiredViewAsType(source, R.id.tvIconTitle, "field 'tvIconTitle'", TextView.class);
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.ivUserIcon, "field 'ivUserIcon'", AvatarImageView.class);
        target.mImgEditUserName = Utils.findRequiredViewAsType(source, R.id.img_edit_user_name, "field 'mImgEditUserName'", ImageView.class);
        target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", EditText.class);
        target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EditUserIconActivity target = this.target;
        // Only one unbind is allowed; the nulled target marks the binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; any later use of them
        // throws a NullPointerException.
        target.navTitle = null;
        target.rlUserIconRecycler = null;
        target.tvIconTitle = null;
        target.ivUserIcon = null;
        target.mImgEditUserName = null;
        target.mEtUserName = null;
        target.mRlContent = null;
    }
}
