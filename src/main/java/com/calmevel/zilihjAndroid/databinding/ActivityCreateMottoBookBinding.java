/*
 * Binds the views of the activity_create_motto_book layout to typed fields. The two inflate
 * overloads build the tree and pass its root to bind, which looks up thirteen required children by
 * id before calling the private constructor. The root must be a LinearLayout. Unlike
 * ActivityCreateMottoBinding, every field here, including flContainer, is a child found by lookup
 * rather than the root itself. Any missing id makes bind throw, so an instance always holds a full
 * set of non-null views.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.view.ActionButtonView;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;
import com.calmevel.zilihjAndroid.home.view.MottoCardLargeView;
import com.calmevel.zilihjAndroid.motto.CreateBookDescRowView;
import com.calmevel.zilihjAndroid.motto.CreateBookRowView;

public final class ActivityCreateMottoBookBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it, and every other field is one of its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionButtonView actionButton;

  @NonNull
  public final CreateBookRowView cbrvAuthor;

  @NonNull
  public final CreateBookRowView cbrvBookName;

  @NonNull
  public final CreateBookRowView cbrvCategory;

  @NonNull
  public final CreateBookRowView cbrvEditor;

  @NonNull
  public final CreateBookRowView cbrvTheme;

  /**
   * Found by its own id under the root, so it is a separate view from rootView, unlike the
   * flContainer of ActivityCreateMottoBinding.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MottoCardLargeView mcCardview;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final CreateBookDescRowView viewAuthorDesc;

  @NonNull
  public final CreateBookDescRowView viewShortDesc;

  @NonNull
  public final CreateBookDescRowView viewWholeDesc;

  /**
   * Private and called only from bind, which passes views it has already null-checked; the
   * constructor itself only stores them.
   */
  private ActivityCreateMottoBookBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView actionButton, @NonNull CreateBookRowView cbrvAuthor,
      @NonNull CreateBookRowView cbrvBookName, @NonNull CreateBookRowView cbrvCategory,
      @NonNull CreateBookRowView cbrvEditor, @NonNull CreateBookRowView cbrvTheme,
      @NonNull FrameLayout flContainer, @NonNull MottoCardLargeView mcCardview,
      @NonNull NavLayoutComponent navComponent, @NonNull TextView tvBookName,
      @NonNull CreateBookDescRowView viewAuthorDesc, @NonNull CreateBookDescRowView viewShortDesc,
      @NonNull CreateBookDescRowView viewWholeDesc) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cbrvAuthor = cbrvAuthor;
    this.cbrvBookName = cbrvBookName;
    this.cbrvCategory = cbrvCategory;
    this.cbrvEditor = cbrvEditor;
    this.cbrvTheme = cbrvTheme;
    this.flContainer = flContainer;
    this.mcCardview = mcCardview;
    this.navComponent = navComponent;
    this.tvBookName = tvBookName;
    this.viewAuthorDesc = viewAuthorDesc;
    this.viewShortDesc = viewShortDesc;
    this.viewWholeDesc = viewWholeDesc;
  }

  /**
   * Returns the LinearLayout handed to bind, the view that holds every other bound field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false, so
   * the root stays detached and is laid out without parent params.
   */
  @NonNull
  public static ActivityCreateMottoBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateMottoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view below keeps the parent's layout params
    // while ensuring the view is added only once.
    View root = inflater.inflate(R.layout.activity_create_motto_book, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the thirteen children in the order written; the first lookup returning null breaks
   * out of the labeled block with id set to that view, and no later lookup runs.
   */
  @NonNull
  public static ActivityCreateMottoBookBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the one that is missing.
    int id;
    // Every way out of this block other than the return goes through a break, which leads to the
    // error code below.
    missingId: {
      id = R.id.action_button;
      ActionButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cbrv_author;
      CreateBookRowView cbrvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cbrvAuthor == null) {
        break missingId;
      }

      id = R.id.cbrv_book_name;
      CreateBookRowView cbrvBookName = ViewBindings.findChildViewById(rootView, id);
      if (cbrvBookName == null) {
        break missingId;
      }

      id = R.id.cbrv_category;
      CreateBookRowView cbrvCategory = ViewBindings.findChildViewById(rootView, id);
      if (cbrvCategory == null) {
        break missingId;
      }

      id = R.id.cbrv_editor;
      CreateBookRowView cbrvEditor = ViewBindings.findChildViewById(rootView, id);
      if (cbrvEditor == null) {
        break missingId;
      }

      id = R.id.cbrv_theme;
      CreateBookRowView cbrvTheme = ViewBindings.findChildViewById(rootView, id);
      if (cbrvTheme == null) {
        break missingId;
      }

      // A missing fl_container is reported like any other view, since here it is a required child
      // rather than the root.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.mc_cardview;
      MottoCardLargeView mcCardview = ViewBindings.findChildViewById(rootView, id);
      if (mcCardview == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = ViewBindings.findChildViewById(rootView, id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.view_author_desc;
      CreateBookDescRowView viewAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthorDesc == null) {
        break missingId;
      }

      id = R.id.view_short_desc;
      CreateBookDescRowView viewShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewShortDesc == null) {
        break missingId;
      }

      id = R.id.view_whole_desc;
      CreateBookDescRowView viewWholeDesc = ViewBindings.findChildViewById(rootView, id);
      if (viewWholeDesc == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityCreateMottoBookBinding((LinearLayout) rootView, actionButton, cbrvAuthor,
          cbrvBookName, cbrvCategory, cbrvEditor, cbrvTheme, flContainer, mcCardview, navComponent,
          tvBookName, viewAuthorDesc, viewShortDesc, viewWholeDesc);
    }
    // For example, with cbrv_theme absent the first five lookups pass, the sixth fails, and the
    // message ends with id/cbrv_theme.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception carrying the view's resource name rather than a null
    // return, so callers need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
