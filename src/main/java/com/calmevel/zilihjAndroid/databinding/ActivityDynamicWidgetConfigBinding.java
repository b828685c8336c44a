/*
 * Binds the views of the activity_dynamic_widget_config layout to typed fields. The inflate
 * overloads build the tree and pass its LinearLayout root to bind, which resolves eight required
 * children by id and only then constructs the binding. A missing id stops bind with an exception
 * naming that view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ActivityDynamicWidgetConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvButton;

  @NonNull
  public final LinearLayout llDisplay;

  @NonNull
  public final LinearLayout llSwitchContent;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView tvDisplayCount;

  @NonNull
  public final TextView tvSelectItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts whatever view type carries view_state_bar and checks only
   * that it is present.
   */
  @NonNull
  public final View viewStateBar;

  /**
   * Private; bind is the only caller and has already rejected null views, so the fields are always
   * non-null.
   */
  private ActivityDynamicWidgetConfigBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvButton, @NonNull LinearLayout llDisplay,
      @NonNull LinearLayout llSwitchContent, @NonNull SwitchCompat switchView,
      @NonNull TextView tvDisplayCount, @NonNull TextView tvSelectItem, @NonNull TextView tvTitle,
      @NonNull View viewStateBar) {
    this.rootView = rootView;
    this.cvButton = cvButton;
    this.llDisplay = llDisplay;
    this.llSwitchContent = llSwitchContent;
    this.switchView = switchView;
    this.tvDisplayCount = tvDisplayCount;
    this.tvSelectItem = tvSelectItem;
    this.tvTitle = tvTitle;
    this.viewStateBar = viewStateBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller adds getRoot() to its own hierarchy.
   */
  @NonNull
  public static ActivityDynamicWidgetConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicWidgetConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets parent provide layout params without the
    // view being added twice.
    View root = inflater.inflate(R.layout.activity_dynamic_widget_config, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight ids in order and stops at the first null; the cast of rootView to
   * LinearLayout happens only after all of them succeed.
   */
  @NonNull
  public static ActivityDynamicWidgetConfigBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the one that is missing.
    int id;
    missingId: {
      id = R.id.cv_button;
      CardView cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.ll_display;
      LinearLayout llDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llDisplay == null) {
        break missingId;
      }

      id = R.id.ll_switch_content;
      LinearLayout llSwitchContent = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchContent == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_display_count;
      TextView tvDisplayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayCount == null) {
        break missingId;
      }

      id = R.id.tv_select_item;
      TextView tvSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_state_bar;
      View viewStateBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStateBar == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout, since no earlier step
      // checks its type.
      return new ActivityDynamicWidgetConfigBinding((LinearLayout) rootView, cvButton, llDisplay,
          llSwitchContent, switchView, tvDisplayCount, tvSelectItem, tvTitle, viewStateBar);
    }
    // For example, if switch_view is the missing view, the first three lookups succeed, id is left
    // at R.id.switch_view, and the message ends with id/switch_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
