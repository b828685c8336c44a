/*
 * Holds the views of the itemview_user_recycle_contact layout: a FrameLayout root and four
 * children of the app's own UserViewActionItem type (itemAbout, itemCooperate, itemDraft,
 * itemJoin). inflate builds the view tree and passes its root to bind. bind looks up the four
 * children in declaration order, and the first one it cannot find ends the search with a
 * NullPointerException naming that id.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.user.view.UserViewActionItem;

public final class ItemviewUserRecycleContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserViewActionItem itemAbout;

  @NonNull
  public final UserViewActionItem itemCooperate;

  @NonNull
  public final UserViewActionItem itemDraft;

  @NonNull
  public final UserViewActionItem itemJoin;

  private ItemviewUserRecycleContactBinding(@NonNull FrameLayout rootView,
      @NonNull UserViewActionItem itemAbout, @NonNull UserViewActionItem itemCooperate,
      @NonNull UserViewActionItem itemDraft, @NonNull UserViewActionItem itemJoin) {
    this.rootView = rootView;
    this.itemAbout = itemAbout;
    this.itemCooperate = itemCooperate;
    this.itemDraft = itemDraft;
    this.itemJoin = itemJoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserRecycleContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserRecycleContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The root is attached by the explicit addView below
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_user_recycle_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserRecycleContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order item_about, item_cooperate, item_draft, item_join, and each one
    // is typed as UserViewActionItem. If item_cooperate and item_join are both absent, the message
    // names item_cooperate, because the block breaks there first.
    missingId: {
      id = R.id.item_about;
      UserViewActionItem itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_cooperate;
      UserViewActionItem itemCooperate = ViewBindings.findChildViewById(rootView, id);
      if (itemCooperate == null) {
        break missingId;
      }

      id = R.id.item_draft;
      UserViewActionItem itemDraft = ViewBindings.findChildViewById(rootView, id);
      if (itemDraft == null) {
        break missingId;
      }

      id = R.id.item_join;
      UserViewActionItem itemJoin = ViewBindings.findChildViewById(rootView, id);
      if (itemJoin == null) {
        break missingId;
      }

      // All four children were found by this point. The FrameLayout cast throws ClassCastException
      // for any other root type.
      return new ItemviewUserRecycleContactBinding((FrameLayout) rootView, itemAbout, itemCooperate,
          itemDraft, itemJoin);
    }
    // The id left in place by the failed lookup is turned into its resource name, so the message
    // points at the one view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
