/*
 * Binds the dialog_motto_book_share layout, whose root is a LinearLayout, to one ActionButtonView
 * and three MoreItemActionViews. The inflate overloads build the tree and pass it to bind, which
 * resolves each id in order and returns a binding only when all four are found. The ll_home_block
 * and ll_home_report ids are shared with other layouts, but lookups stay below this binding's own
 * root.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.view.ActionButtonView;
import com.calmevel.zilihjAndroid.common.view.MoreItemActionView;

public final class DialogMottoBookShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionButtonView abButton;

  @NonNull
  public final MoreItemActionView llHomeBlock;

  @NonNull
  public final MoreItemActionView llHomeReport;

  @NonNull
  public final MoreItemActionView llHomeSave;

  /**
   * Only bind calls this, once all four views are known to be non-null.
   */
  private DialogMottoBookShareBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView abButton, @NonNull MoreItemActionView llHomeBlock,
      @NonNull MoreItemActionView llHomeReport, @NonNull MoreItemActionView llHomeSave) {
    this.rootView = rootView;
    this.abButton = abButton;
    this.llHomeBlock = llHomeBlock;
    this.llHomeReport = llHomeReport;
    this.llHomeSave = llHomeSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMottoBookShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMottoBookShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching is left to the branch below, which throws a
    // NullPointerException at addView if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_motto_book_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMottoBookShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Checked in the order abButton, block, report, save; e.g. if abButton and ll_home_save are
      // both absent, the message names abButton.
      id = R.id.abButton;
      // The result is cast to ActionButtonView on assignment, so a view of another class under
      // this id throws ClassCastException.
      ActionButtonView abButton = ViewBindings.findChildViewById(rootView, id);
      if (abButton == null) {
        break missingId;
      }

      id = R.id.ll_home_block;
      MoreItemActionView llHomeBlock = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBlock == null) {
        break missingId;
      }

      id = R.id.ll_home_report;
      MoreItemActionView llHomeReport = ViewBindings.findChildViewById(rootView, id);
      if (llHomeReport == null) {
        break missingId;
      }

      id = R.id.ll_home_save;
      MoreItemActionView llHomeSave = ViewBindings.findChildViewById(rootView, id);
      if (llHomeSave == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException before any binding is built.
      return new DialogMottoBookShareBinding((LinearLayout) rootView, abButton, llHomeBlock,
          llHomeReport, llHomeSave);
    }
    // The message carries the "package:type/entry" name of whichever id the failed lookup left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
