/*
 * Holds typed references to the root LinearLayout of activity_remark_list and its llRemark,
 * recyclerView, tvContent and tvDesc children. Both inflate paths build the layout detached, add
 * it to the parent only on request, and then go through bind, which looks up each id in turn and
 * throws naming the first id it cannot find.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

/** Binds the views of activity_remark_list. */
public final class ActivityRemarkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  private ActivityRemarkListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRemark,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.llRemark = llRemark;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, so bind
    // gets the view it expects; addView then attaches it by hand.
    View root = inflater.inflate(R.layout.activity_remark_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarkListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing id.
    missingId: {
      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }
      // Casts without checking, so a layout whose root is not a LinearLayout throws
      // ClassCastException.
      return new ActivityRemarkListBinding((LinearLayout) rootView, llRemark, recyclerView,
          tvContent, tvDesc);
    }
    // Example: with no tvDesc, the message ends with the full resource name, such as
    // com.calmevel.zilihjAndroid:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
