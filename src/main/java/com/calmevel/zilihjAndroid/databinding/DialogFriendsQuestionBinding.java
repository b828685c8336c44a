/*
 * Holds the FrameLayout root of dialog_friends_question; inflate creates it and getRoot exposes it
 * through ViewBinding.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFriendsQuestionBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFriendsQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    DialogFriendsQuestionBinding b = new DialogFriendsQuestionBinding();
    // The layout is inflated without a parent or attachment, so the caller must attach the root.
    // The cast fails if the layout's top element is not a FrameLayout.
    b.root = (FrameLayout) inflater.inflate(com.calmevel.zilihjAndroid.R.layout.dialog_friends_question, null, false);
    return b;
  }
}
