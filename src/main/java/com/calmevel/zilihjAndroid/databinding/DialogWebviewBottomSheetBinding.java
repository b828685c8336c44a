/*
 * Wraps the dialog_webview_bottom_sheet layout: a LinearLayout root holding a CardView, an inner
 * LinearLayout and a plain View. inflate produces the tree and bind fetches the three children by
 * id before building the holder. A returned instance therefore always has all three fields set.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class DialogWebviewBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llWebContent;

  /**
   * Typed as plain View, so any view class under view_dismiss satisfies the lookup. Only its
   * presence is checked.
   */
  @NonNull
  public final View viewDismiss;

  private DialogWebviewBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llWebContent, @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llWebContent = llWebContent;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller gets a detached root and decides where to place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the LinearLayout root. If attachToParent is true, the
    // root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_webview_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ll_web_content;
      LinearLayout llWebContent = ViewBindings.findChildViewById(rootView, id);
      if (llWebContent == null) {
        break missingId;
      }

      // This is the last of three lookups. Reaching it means card_view and ll_web_content were
      // both found.
      id = R.id.view_dismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type. A root of any other
      // class throws here.
      return new DialogWebviewBottomSheetBinding((LinearLayout) rootView, cardView, llWebContent,
          viewDismiss);
    }
    // For example, if only view_dismiss is absent, id holds R.id.view_dismiss and the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
