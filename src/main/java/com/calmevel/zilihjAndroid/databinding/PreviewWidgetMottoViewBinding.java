/*
 * Binds the preview_widget_motto_view layout, a ConstraintLayout root with a spacer, a content
 * FrameLayout and two ImageFilterView images. inflate creates the tree and bind resolves each
 * child by id, throwing a NullPointerException that names the first id it cannot find, so on
 * success every field is non-null. clContainer and getRoot both return the root.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class PreviewWidgetMottoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * bind fills this field from the view whose id is date_space.
   */
  @NonNull
  public final Space dataSpace;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageFilterView imgBackground;

  @NonNull
  public final ImageFilterView imgDate;

  private PreviewWidgetMottoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull Space dataSpace,
      @NonNull FrameLayout flContent, @NonNull ImageFilterView imgBackground,
      @NonNull ImageFilterView imgDate) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.dataSpace = dataSpace;
    this.flContent = flContent;
    this.imgBackground = imgBackground;
    this.imgDate = imgDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewWidgetMottoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewWidgetMottoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_widget_motto_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewWidgetMottoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as clContainer, cast to ConstraintLayout with no lookup; a root of
      // another type fails with a ClassCastException before any id is checked.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // This is the first lookup, so a tree missing date_space is reported under that id even if
      // later children are also absent.
      id = R.id.date_space;
      Space dataSpace = ViewBindings.findChildViewById(rootView, id);
      if (dataSpace == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageFilterView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_date;
      ImageFilterView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      return new PreviewWidgetMottoViewBinding((ConstraintLayout) rootView, clContainer, dataSpace,
          flContent, imgBackground, imgDate);
    }
    // Builds the message from the resource name of the id being looked up when control left the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
