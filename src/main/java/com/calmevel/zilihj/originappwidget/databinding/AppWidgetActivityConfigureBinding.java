/*
 * Wraps the view tree of the app_widget_activity_configure layout so callers reach its six named
 * child views through final fields instead of repeated id lookups. Both inflate overloads end in
 * bind. bind checks that every required child exists and only then builds the object; if a child
 * is missing it throws a NullPointerException naming that id. The root must be a LinearLayout, and
 * no field changes after construction.
 */
package com.calmevel.zilihj.originappwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihj.originappwidget.R;

public final class AppWidgetActivityConfigureBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvButton;

  @NonNull
  public final LinearLayout llDisplay;

  @NonNull
  public final TextView tvDisplayCount;

  @NonNull
  public final TextView tvMottoBook;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStateBar;

  private AppWidgetActivityConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvButton, @NonNull LinearLayout llDisplay,
      @NonNull TextView tvDisplayCount, @NonNull TextView tvMottoBook,
      @NonNull TextView tvTitle, @NonNull View viewStateBar) {
    this.rootView = rootView;
    this.cvButton = cvButton;
    this.llDisplay = llDisplay;
    this.tvDisplayCount = tvDisplayCount;
    this.tvMottoBook = tvMottoBook;
    this.tvTitle = tvTitle;
    this.viewStateBar = viewStateBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWidgetActivityConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gets no parent to build layout params from, and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWidgetActivityConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root rather than the
    // parent. When parent is given it only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.app_widget_activity_configure, parent, false);
    // A true flag needs a non-null parent, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWidgetActivityConfigureBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // id is set before each search, so a break leaves it on the first absent view in this order.
    // If tv_title and view_state_bar were both missing, the error would name tv_title.
    missingId: {
      id = R.id.cv_button;
      // The typed assignment also checks the class, so a view with this id that is not a CardView
      // raises ClassCastException instead of the missing-view error.
      CardView cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.ll_display;
      LinearLayout llDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llDisplay == null) {
        break missingId;
      }

      id = R.id.tv_display_count;
      TextView tvDisplayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayCount == null) {
        break missingId;
      }

      id = R.id.tv_motto_book;
      TextView tvMottoBook = ViewBindings.findChildViewById(rootView, id);
      if (tvMottoBook == null) {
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

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AppWidgetActivityConfigureBinding((LinearLayout) rootView, cvButton, llDisplay,
          tvDisplayCount, tvMottoBook, tvTitle, viewStateBar);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
