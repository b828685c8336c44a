/*
 * Binds the widget_origin_medium_motto_view layout. Its ConstraintLayout root holds a background
 * image, a FrameLayout container, a date image and a Space. bind searches for those four children
 * by id in order and creates the object only when each one is found. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name. containerLayout is the root
 * itself, not a looked-up child.
 */
package com.calmevel.zilihj.originappwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihj.originappwidget.R;

public final class WidgetOriginMediumMottoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  /**
   * Holds the same view as getRoot(), since bind casts rootView into this slot instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ImageView dateImage;

  @NonNull
  public final Space dateSpace;

  private WidgetOriginMediumMottoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundView, @NonNull ConstraintLayout containerLayout,
      @NonNull FrameLayout containerView, @NonNull ImageView dateImage,
      @NonNull Space dateSpace) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.containerLayout = containerLayout;
    this.containerView = containerView;
    this.dateImage = dateImage;
    this.dateSpace = dateSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOriginMediumMottoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOriginMediumMottoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the layout root is what comes back. Passing true with a null parent makes
    // the addView call throw.
    View root = inflater.inflate(R.layout.widget_origin_medium_motto_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOriginMediumMottoViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // id always holds the view being searched, so if containerView and dateSpace were both absent
    // the error would name containerView.
    missingId: {
      id = R.id.backgroundView;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      // The cast follows the backgroundView lookup, so a missing backgroundView is reported before
      // a wrong root type. A root that has it but is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.containerView;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.dateImage;
      ImageView dateImage = ViewBindings.findChildViewById(rootView, id);
      if (dateImage == null) {
        break missingId;
      }

      id = R.id.dateSpace;
      Space dateSpace = ViewBindings.findChildViewById(rootView, id);
      if (dateSpace == null) {
        break missingId;
      }

      // The cast root goes into the root slot, so it and containerLayout are one view.
      return new WidgetOriginMediumMottoViewBinding((ConstraintLayout) rootView, backgroundView,
          containerLayout, containerView, dateImage, dateSpace);
    }
    // Reached only through a break, and getResourceName gives the id's package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
