/*
 * Binds the motto sharing screen, R.layout.activity_home_share_motto, to typed fields. inflate
 * expands the layout, may add it to a parent, and passes the root to bind. bind fills llContainer
 * from the root itself, then looks up eleven required children by ID in a fixed order. The first
 * missing child stops the lookups and causes an exception naming it; otherwise bind returns a
 * binding holding the root and all twelve views.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.view.MoreItemActionView;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;
import com.calmevel.zilihjAndroid.home.view.FrameMottoCardView;

public final class ActivityHomeShareMottoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and llContainer reach the same view, and
   * changing one changes the other.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The seven share entries have the same MoreItemActionView type and differ only by ID. Each one
   * is required.
   */
  @NonNull
  public final MoreItemActionView llShareBook;

  @NonNull
  public final MoreItemActionView llShareMoment;

  @NonNull
  public final MoreItemActionView llShareMore;

  @NonNull
  public final MoreItemActionView llShareQq;

  @NonNull
  public final MoreItemActionView llShareQzone;

  @NonNull
  public final MoreItemActionView llShareSave;

  @NonNull
  public final MoreItemActionView llShareWechat;

  @NonNull
  public final FrameMottoCardView mottoCardView;

  @NonNull
  public final NavLayoutComponent navComponent;

  /**
   * An androidx.legacy Space, bound like any other child. Removing it from the layout makes bind
   * throw even though a Space draws nothing.
   */
  @NonNull
  public final Space spaceSecondLine;

  private ActivityHomeShareMottoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContent,
      @NonNull MoreItemActionView llShareBook, @NonNull MoreItemActionView llShareMoment,
      @NonNull MoreItemActionView llShareMore, @NonNull MoreItemActionView llShareQq,
      @NonNull MoreItemActionView llShareQzone, @NonNull MoreItemActionView llShareSave,
      @NonNull MoreItemActionView llShareWechat, @NonNull FrameMottoCardView mottoCardView,
      @NonNull NavLayoutComponent navComponent, @NonNull Space spaceSecondLine) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.llShareBook = llShareBook;
    this.llShareMoment = llShareMoment;
    this.llShareMore = llShareMore;
    this.llShareQq = llShareQq;
    this.llShareQzone = llShareQzone;
    this.llShareSave = llShareSave;
    this.llShareWechat = llShareWechat;
    this.mottoCardView = mottoCardView;
    this.navComponent = navComponent;
    this.spaceSecondLine = spaceSecondLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeShareMottoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeShareMottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_share_motto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeShareMottoBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches only beneath rootView, so it cannot find the root by
    // its own ID. That is why llContainer comes from a cast and has no null check. Because the
    // cast runs first, a root of another type throws ClassCastException before any ID is checked.
    missingId: {
      // The root layout itself serves as the container
      LinearLayout llContainer = (LinearLayout) rootView;

      // Each lookup from here on sets id first, so a break leaves the missing view's ID in it.
      // ll_content is checked first and is the one reported if several views are absent.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_share_book;
      MoreItemActionView llShareBook = ViewBindings.findChildViewById(rootView, id);
      if (llShareBook == null) {
        break missingId;
      }

      id = R.id.ll_share_moment;
      MoreItemActionView llShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (llShareMoment == null) {
        break missingId;
      }

      id = R.id.ll_share_more;
      MoreItemActionView llShareMore = ViewBindings.findChildViewById(rootView, id);
      if (llShareMore == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      MoreItemActionView llShareQq = ViewBindings.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_qzone;
      MoreItemActionView llShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (llShareQzone == null) {
        break missingId;
      }

      id = R.id.ll_share_save;
      MoreItemActionView llShareSave = ViewBindings.findChildViewById(rootView, id);
      if (llShareSave == null) {
        break missingId;
      }

      id = R.id.ll_share_wechat;
      MoreItemActionView llShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWechat == null) {
        break missingId;
      }

      id = R.id.motto_card_view;
      FrameMottoCardView mottoCardView = ViewBindings.findChildViewById(rootView, id);
      if (mottoCardView == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = ViewBindings.findChildViewById(rootView, id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.space_second_line;
      Space spaceSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceSecondLine == null) {
        break missingId;
      }

      // The same object is passed twice, as rootView and as llContainer. Both casts assume a
      // LinearLayout root.
      return new ActivityHomeShareMottoBinding((LinearLayout) rootView, llContainer, llContent,
          llShareBook, llShareMoment, llShareMore, llShareQq, llShareQzone, llShareSave,
          llShareWechat, mottoCardView, navComponent, spaceSecondLine);
    }
    // Example: if only ll_share_qzone is missing, every earlier lookup succeeds, id ends as
    // R.id.ll_share_qzone, and the message ends in id/ll_share_qzone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
