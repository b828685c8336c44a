/*
 * Binds the activity_base_web_view layout, whose FrameLayout root also serves as the content
 * frame, to a LinearLayout and a plain View found by ID. Either inflate overload builds the tree
 * and calls bind, which returns a binding once both children are found and otherwise throws with
 * the missing ID's name.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ActivityBaseWebViewBinding implements ViewBinding {
  @NonNull 
  private final FrameLayout rootView;

  @NonNull 
  public final FrameLayout flContent;

  @NonNull 
  public final LinearLayout llWebContent;

  @NonNull 
  public final View viewSoftKey;

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ActivityBaseWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent, @NonNull LinearLayout llWebContent,
      @NonNull View viewSoftKey) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llWebContent = llWebContent;
    this.viewSoftKey = viewSoftKey;
  }

  @NonNull
  public static ActivityBaseWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the content frame
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.ll_web_content;
      LinearLayout llWebContent = ViewBindings.findChildViewById(rootView, id);
      if (llWebContent == null) {
        break missingId;
      }

      // If ll_web_content was found but this lookup fails, id holds R.id.viewSoftKey when the
      // block exits, so the message names that view.
      id = R.id.viewSoftKey;
      View viewSoftKey = ViewBindings.findChildViewById(rootView, id);
      if (viewSoftKey == null) {
        break missingId;
      }

      return new ActivityBaseWebViewBinding((FrameLayout) rootView, flContent, llWebContent,
          viewSoftKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
