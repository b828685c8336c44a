/*
 * Binds the views of the activity_create_motto layout to typed fields so callers reach them
 * without their own lookups. Callers use either inflate overload, which builds the view tree and
 * hands its root to bind, or call bind directly on a tree they already hold. bind resolves each
 * required child by id and only then calls the private constructor. The result holds the root plus
 * fifteen view references, and one of those, flContainer, is the root itself. A layout lacking any
 * required id makes bind throw instead of returning a partial binding.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.view.ActionButtonView;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;

public final class ActivityCreateMottoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as flContainer, since
   * bind casts the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionButtonView actionButton;

  @NonNull
  public final ActionButtonView actionButtonCancel;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatEditText etAuthor;

  @NonNull
  public final AppCompatEditText etBookName;

  @NonNull
  public final EditText etMotto;

  /**
   * Not a looked-up child: bind fills it with the root view cast to FrameLayout, so this field and
   * getRoot() refer to one view.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llChooseBook;

  @NonNull
  public final LinearLayout llWebContent;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final TextView tvAuthorWarning;

  @NonNull
  public final TextView tvBookWarning;

  @NonNull
  public final TextView tvContentWarning;

  @NonNull
  public final TextView tvMottoCount;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so bind is the only way to get an instance; the constructor just stores references
   * and checks nothing, relying on bind to have rejected null views first.
   */
  private ActivityCreateMottoBinding(@NonNull FrameLayout rootView,
      @NonNull ActionButtonView actionButton, @NonNull ActionButtonView actionButtonCancel,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatEditText etAuthor,
      @NonNull AppCompatEditText etBookName, @NonNull EditText etMotto,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llChooseBook,
      @NonNull LinearLayout llWebContent, @NonNull NavLayoutComponent navComponent,
      @NonNull TextView tvAuthorWarning, @NonNull TextView tvBookWarning,
      @NonNull TextView tvContentWarning, @NonNull TextView tvMottoCount,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtonCancel = actionButtonCancel;
    this.arrowImage = arrowImage;
    this.etAuthor = etAuthor;
    this.etBookName = etBookName;
    this.etMotto = etMotto;
    this.flContainer = flContainer;
    this.llChooseBook = llChooseBook;
    this.llWebContent = llWebContent;
    this.navComponent = navComponent;
    this.tvAuthorWarning = tvAuthorWarning;
    this.tvBookWarning = tvBookWarning;
    this.tvContentWarning = tvContentWarning;
    this.tvMottoCount = tvMottoCount;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Returns the FrameLayout that bind received, the view that holds every other bound view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityCreateMottoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below, so parent only supplies layout
    // params during inflation and the view is added at most once.
    View root = inflater.inflate(R.layout.activity_create_motto, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, and the first lookup that returns
   * null breaks to the error path, so later ids are never checked. rootView must be a FrameLayout;
   * otherwise the cast throws ClassCastException once the first six lookups pass.
   */
  @NonNull
  public static ActivityCreateMottoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the one that is missing.
    int id;
    // The label lets any failed lookup jump past the return to the shared error code below; the
    // block is left without returning only through a break.
    missingId: {
      id = R.id.action_button;
      ActionButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_button_cancel;
      ActionButtonView actionButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonCancel == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.et_author;
      AppCompatEditText etAuthor = ViewBindings.findChildViewById(rootView, id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.et_book_name;
      AppCompatEditText etBookName = ViewBindings.findChildViewById(rootView, id);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.et_motto;
      EditText etMotto = ViewBindings.findChildViewById(rootView, id);
      if (etMotto == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up, so it needs no null check; this cast
      // throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.ll_choose_book;
      LinearLayout llChooseBook = ViewBindings.findChildViewById(rootView, id);
      if (llChooseBook == null) {
        break missingId;
      }

      id = R.id.ll_web_content;
      LinearLayout llWebContent = ViewBindings.findChildViewById(rootView, id);
      if (llWebContent == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = ViewBindings.findChildViewById(rootView, id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.tv_author_warning;
      TextView tvAuthorWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorWarning == null) {
        break missingId;
      }

      id = R.id.tv_book_warning;
      TextView tvBookWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvBookWarning == null) {
        break missingId;
      }

      id = R.id.tv_content_warning;
      TextView tvContentWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvContentWarning == null) {
        break missingId;
      }

      id = R.id.tv_motto_count;
      TextView tvMottoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMottoCount == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every argument is non-null.
      return new ActivityCreateMottoBinding((FrameLayout) rootView, actionButton,
          actionButtonCancel, arrowImage, etAuthor, etBookName, etMotto, flContainer,
          llChooseBook, llWebContent, navComponent, tvAuthorWarning, tvBookWarning,
          tvContentWarning, tvMottoCount, tvSubtitle);
    }
    // Turns the failing id into its resource name; for example, if et_motto were absent from the
    // layout, id still holds R.id.et_motto and the message ends with id/et_motto.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an exception carrying the view name rather than as a null result, so callers
    // never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
