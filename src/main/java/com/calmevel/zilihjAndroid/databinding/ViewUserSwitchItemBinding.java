/*
 * Binds the view_user_switch_item layout, a LinearLayout root with a SwitchCompat, a tip TextView
 * and two plain Views, into one object with typed fields. The inflate overloads inflate the layout
 * and then call bind. bind resolves the four children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only a complete set reaches the
 * private constructor, so every field of an instance is non-null.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ViewUserSwitchItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchCompat switchGameTime;

    @NonNull
    public final TextView tvActionTip;

    /**
     * Declared as plain View, so bind accepts any view type under this id.
     */
    @NonNull
    public final View viewStrongLine;

    @NonNull
    public final View viewWeekLine;

    @NonNull
    public static ViewUserSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, and parent only supplies layout parameters. The
        // manual addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_user_switch_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserSwitchItemBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so the error after the labeled block
        // names the view that failed.
        int id;
        missingId: {
            id = R.id.switch_game_time;
            // Lookups go switch, tip, strong line, week line, and the first null ends them. For
            // example, if switch_game_time and tv_action_tip exist but viewStrongLine does not, id
            // is R.id.viewStrongLine at exit and viewWeekLine is never searched.
            SwitchCompat switchGameTime = ViewBindings.findChildViewById(rootView, id);
            if (switchGameTime == null) {
                break missingId;
            }

            id = R.id.tv_action_tip;
            TextView tvActionTip = ViewBindings.findChildViewById(rootView, id);
            if (tvActionTip == null) {
                break missingId;
            }

            id = R.id.viewStrongLine;
            View viewStrongLine = ViewBindings.findChildViewById(rootView, id);
            if (viewStrongLine == null) {
                break missingId;
            }

            id = R.id.viewWeekLine;
            View viewWeekLine = ViewBindings.findChildViewById(rootView, id);
            if (viewWeekLine == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ViewUserSwitchItemBinding((LinearLayout) rootView, switchGameTime,
                    tvActionTip, viewStrongLine, viewWeekLine);
        }
        // Runs only after a break. It resolves the int id to its package-qualified name so the
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ViewUserSwitchItemBinding(@NonNull LinearLayout rootView,
                                      @NonNull SwitchCompat switchGameTime,
                                      @NonNull TextView tvActionTip, @NonNull View viewStrongLine,
                                      @NonNull View viewWeekLine) {
        this.rootView = rootView;
        this.switchGameTime = switchGameTime;
        this.tvActionTip = tvActionTip;
        this.viewStrongLine = viewStrongLine;
        this.viewWeekLine = viewWeekLine;
    }
}
