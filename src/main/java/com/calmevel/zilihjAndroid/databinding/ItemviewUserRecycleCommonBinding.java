/*
 * Holds the views of the itemview_user_recycle_common layout: a LinearLayout root, three
 * LinearLayout rows (llClearCache, llNotice, llVersion), a SwitchCompat and two
 * AppCompatTextViews. inflate builds the view tree and passes its root to bind. bind resolves the
 * six children in declaration order and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding has no null fields. The three row fields and the root share
 * the LinearLayout type but are separate views looked up by distinct ids.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class ItemviewUserRecycleCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final AppCompatTextView tvVersionSubtitle;

  @NonNull
  public final AppCompatTextView tvVersionTitle;

  private ItemviewUserRecycleCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llVersion, @NonNull SwitchCompat switchView,
      @NonNull AppCompatTextView tvVersionSubtitle, @NonNull AppCompatTextView tvVersionTitle) {
    this.rootView = rootView;
    this.llClearCache = llClearCache;
    this.llNotice = llNotice;
    this.llVersion = llVersion;
    this.switchView = switchView;
    this.tvVersionSubtitle = tvVersionSubtitle;
    this.tvVersionTitle = tvVersionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewUserRecycleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemviewUserRecycleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with the attach flag set to false so the root gets the parent's layout
    // params without being attached twice. It is added only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.itemview_user_recycle_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemviewUserRecycleCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order ll_clear_cache, ll_notice, ll_version, switch_view,
    // tv_version_subtitle, tv_version_title. For example, if ll_version is missing, the block
    // breaks with id set to ll_version, the later three ids are never checked, and the message
    // names ll_version.
    missingId: {
      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_version_subtitle;
      AppCompatTextView tvVersionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_version_title;
      AppCompatTextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It runs only after all six children were
      // found, so a root of the wrong type fails with ClassCastException here.
      return new ItemviewUserRecycleCommonBinding((LinearLayout) rootView, llClearCache, llNotice,
          llVersion, switchView, tvVersionSubtitle, tvVersionTitle);
    }
    // getResourceName resolves the stored id against the root's resources to give a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
