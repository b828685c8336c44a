/*
 * Binds the motto_app_widget_configure layout. inflate creates its LinearLayout root and hands it
 * to bind, which resolves six views by id in a fixed order: a card view, an inner LinearLayout,
 * three text views and a plain View. If any one is missing, bind throws a NullPointerException
 * naming that id, so a binding that is returned has every field set. getRoot returns the root
 * passed to bind.
 */
package com.calmevel.zilihjAndroid.databinding;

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

import com.calmevel.zilihjAndroid.R;

public final class MottoAppWidgetConfigureBinding implements ViewBinding {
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

  /**
   * Typed only as View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View viewStateBar;

  private MottoAppWidgetConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvButton, @NonNull LinearLayout llDisplay,
      @NonNull TextView tvDisplayCount, @NonNull TextView tvMottoBook, @NonNull TextView tvTitle,
      @NonNull View viewStateBar) {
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
  public static MottoAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MottoAppWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens through addView below, so a
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.motto_app_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MottoAppWidgetConfigureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup and breaks out on null, so the code after the block
    // sees the id of the failed lookup; the return inside the block is reached only when all six
    // lookups succeed.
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

      return new MottoAppWidgetConfigureBinding((LinearLayout) rootView, cvButton, llDisplay,
          tvDisplayCount, tvMottoBook, tvTitle, viewStateBar);
    }
    // getResourceName turns the int id into its resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
