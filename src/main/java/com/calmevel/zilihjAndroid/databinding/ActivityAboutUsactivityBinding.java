/*
 * Binds the views of the activity_about_usactivity layout to typed fields. Either inflate overload
 * builds the view tree and passes it to bind, which looks up each required child by ID and hands
 * them to the private constructor, or throws with the name of the first ID it could not find. The
 * LinearLayout root and the three child views are fixed at construction, so callers read them
 * straight from the fields.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.user.widget.TextItemView;

public final class ActivityAboutUsactivityBinding implements ViewBinding {
  @NonNull 
  private final LinearLayout rootView;

  @NonNull 
  public final TextItemView tiAgreement;

  @NonNull 
  public final TextItemView tiPrivate;

  @NonNull 
  public final TextView tvRecordNumber;

  @NonNull
  public static ActivityAboutUsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching happens on the next step, where a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_usactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ActivityAboutUsactivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextItemView tiAgreement, @NonNull TextItemView tiPrivate,
      @NonNull TextView tvRecordNumber) {
    this.rootView = rootView;
    this.tiAgreement = tiAgreement;
    this.tiPrivate = tiPrivate;
    this.tvRecordNumber = tvRecordNumber;
  }

  @NonNull
  public static ActivityAboutUsactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the ID of the view that was
      // missing.
      id = R.id.ti_agreement;
      TextItemView tiAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tiAgreement == null) {
        break missingId;
      }

      id = R.id.ti_private;
      TextItemView tiPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tiPrivate == null) {
        break missingId;
      }

      id = R.id.tv_record_number;
      TextView tvRecordNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordNumber == null) {
        break missingId;
      }

      return new ActivityAboutUsactivityBinding((LinearLayout) rootView, tiAgreement, tiPrivate,
          tvRecordNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
