/*
 * Binds the dialog_remark_input layout, rooted in a ConstraintLayout, to typed fields for its
 * content container, save card, text input and save label. inflate produces the root and delegates
 * to bind, which looks up four descendants by id and throws naming the first one absent.
 * clRootView is not looked up at all; bind takes it from the root, so it and getRoot() refer to
 * the same object.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;

public final class DialogRemarkInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Same object as rootView, not a separate descendant.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final CardView cvSave;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatTextView tvSave;

  private DialogRemarkInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clRootView,
      @NonNull CardView cvSave, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clRootView = clRootView;
    this.cvSave = cvSave;
    this.etInput = etInput;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_remark_input, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Taken from the root instead of findChildViewById, which searches only below the root; this
      // cast precedes the remaining lookups, so a non-ConstraintLayout root fails here before
      // cv_save is checked.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      id = R.id.cv_save;
      CardView cvSave = ViewBindings.findChildViewById(rootView, id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new DialogRemarkInputBinding((ConstraintLayout) rootView, clContent, clRootView,
          cvSave, etInput, tvSave);
    }
    // Example: with cl_content present but et_input absent, cv_save is found, the break comes at
    // et_input, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
