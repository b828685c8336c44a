/*
 * Gives an activity typed references to the views with IDs in the motto book detail layout, so it
 * does not have to look each one up again. An instance comes from either inflate overload, which
 * inflates the layout and passes its root to bind, or from calling bind directly on a view tree
 * that is already inflated. bind looks up every required ID in a fixed order. It then either
 * builds the object through the private constructor or throws an exception naming the first ID it
 * could not find. Once an instance exists, every field is final and holds the view that bind
 * found, so none of them is null.
 */
package com.calmevel.zilihjAndroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calmevel.zilihjAndroid.R;
import com.calmevel.zilihjAndroid.common.widget.NavLayoutComponent;
import com.calmevel.zilihjAndroid.store.view.MottoBookDetailInfoItem;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

/**
 * Instances can only be created by bind, so an instance proves that the layout it was bound from
 * contained all 32 required IDs with views of the declared types.
 */
public final class ActivityMottoBookDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns. bind casts it to FrameLayout, so the root
   * element of the layout must be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once in the constructor, from the lookup bind made for the
   * matching ID, and is never reassigned.
   */
  @NonNull
  public final CardView cvAllMottos;

  @NonNull
  public final CardView cvConfirm;

  @NonNull
  public final MottoBookDetailInfoItem iiMottoCategory;

  @NonNull
  public final MottoBookDetailInfoItem iiMottoCount;

  @NonNull
  public final MottoBookDetailInfoItem iiMottoDesign;

  @NonNull
  public final MottoBookDetailInfoItem iiMottoEdit;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llInfoContent;

  @NonNull
  public final LinearLayout llPayContent;

  @NonNull
  public final NavLayoutComponent navComponent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshHorizontal refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAddMotto;

  @NonNull
  public final TextView tvAddMotto1;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvAuthorDesc;

  @NonNull
  public final AppCompatTextView tvAuthorDescTitle;

  @NonNull
  public final AppCompatTextView tvBookTitle;

  @NonNull
  public final TextView tvConfirmSubTitle;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final AppCompatTextView tvEditMotto;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final AppCompatTextView tvShortDesc;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvWholeDesc;

  @NonNull
  public final AppCompatTextView tvWholeDescTitle;

  @NonNull
  public final View viewBottomPadding;

  @NonNull
  public final View viewDesignLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so only bind can call it. It performs no checks of its own and relies on bind having
   * already rejected null views.
   */
  private ActivityMottoBookDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvAllMottos, @NonNull CardView cvConfirm,
      @NonNull MottoBookDetailInfoItem iiMottoCategory, @NonNull MottoBookDetailInfoItem iiMottoCount,
      @NonNull MottoBookDetailInfoItem iiMottoDesign, @NonNull MottoBookDetailInfoItem iiMottoEdit,
      @NonNull ImageView imgLock, @NonNull LinearLayout llEmptyView,
      @NonNull LinearLayout llInfoContent, @NonNull LinearLayout llPayContent,
      @NonNull NavLayoutComponent navComponent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshHorizontal refreshLayout, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView tvAddMotto, @NonNull TextView tvAddMotto1,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvAuthorDesc,
      @NonNull AppCompatTextView tvAuthorDescTitle, @NonNull AppCompatTextView tvBookTitle,
      @NonNull TextView tvConfirmSubTitle, @NonNull TextView tvConfirmTitle,
      @NonNull TextView tvCurrentPrice, @NonNull AppCompatTextView tvEditMotto,
      @NonNull TextView tvOriginPrice, @NonNull AppCompatTextView tvShortDesc,
      @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView tvWholeDesc,
      @NonNull AppCompatTextView tvWholeDescTitle, @NonNull View viewBottomPadding,
      @NonNull View viewDesignLine, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cvAllMottos = cvAllMottos;
    this.cvConfirm = cvConfirm;
    this.iiMottoCategory = iiMottoCategory;
    this.iiMottoCount = iiMottoCount;
    this.iiMottoDesign = iiMottoDesign;
    this.iiMottoEdit = iiMottoEdit;
    this.imgLock = imgLock;
    this.llEmptyView = llEmptyView;
    this.llInfoContent = llInfoContent;
    this.llPayContent = llPayContent;
    this.navComponent = navComponent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvAddMotto = tvAddMotto;
    this.tvAddMotto1 = tvAddMotto1;
    this.tvAuthor = tvAuthor;
    this.tvAuthorDesc = tvAuthorDesc;
    this.tvAuthorDescTitle = tvAuthorDescTitle;
    this.tvBookTitle = tvBookTitle;
    this.tvConfirmSubTitle = tvConfirmSubTitle;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvEditMotto = tvEditMotto;
    this.tvOriginPrice = tvOriginPrice;
    this.tvShortDesc = tvShortDesc;
    this.tvText = tvText;
    this.tvWholeDesc = tvWholeDesc;
    this.tvWholeDescTitle = tvWholeDescTitle;
    this.viewBottomPadding = viewBottomPadding;
    this.viewDesignLine = viewDesignLine;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root view that was passed to bind. The bound fields are its descendants, so
   * this root is the view to place in a window or parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because LayoutInflater has no parent to resolve
   * them against, the root element's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityMottoBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityMottoBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can build layout params for the root from the
    // parent's type. attachToRoot is always false, so inflate returns the new root itself and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_motto_book_detail, parent, false);
    // Attaching is done here with addView rather than through the inflater. That way root stays
    // the inflated layout root that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException if the inflated layout lacks any required ID.
    return bind(root);
  }

  /**
   * Resolves all views in one pass over the IDs in the order listed. For example, if cvAllMottos
   * and cvConfirm exist but ii_motto_category does not, the third lookup returns null and control
   * breaks out with id holding R.id.ii_motto_category. The exception then names that resource, and
   * no later ID is checked.
   */
  @NonNull
  public static ActivityMottoBookDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Any break leaves this block, skips the return, and falls through to the exception at the end
    // of the method.
    missingId: {
      id = R.id.cvAllMottos;
      // findChildViewById searches the views beneath rootView and returns null when no view has
      // the ID. Its generic return is cast to the declared type, so a view of the wrong class
      // throws ClassCastException here instead of returning null.
      CardView cvAllMottos = ViewBindings.findChildViewById(rootView, id);
      if (cvAllMottos == null) {
        break missingId;
      }

      id = R.id.cvConfirm;
      CardView cvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cvConfirm == null) {
        break missingId;
      }

      // Layout IDs written with underscores, such as ii_motto_category, are stored in fields named
      // in camel case, such as iiMottoCategory.
      id = R.id.ii_motto_category;
      MottoBookDetailInfoItem iiMottoCategory = ViewBindings.findChildViewById(rootView, id);
      if (iiMottoCategory == null) {
        break missingId;
      }

      id = R.id.ii_motto_count;
      MottoBookDetailInfoItem iiMottoCount = ViewBindings.findChildViewById(rootView, id);
      if (iiMottoCount == null) {
        break missingId;
      }

      id = R.id.ii_motto_design;
      MottoBookDetailInfoItem iiMottoDesign = ViewBindings.findChildViewById(rootView, id);
      if (iiMottoDesign == null) {
        break missingId;
      }

      id = R.id.ii_motto_edit;
      MottoBookDetailInfoItem iiMottoEdit = ViewBindings.findChildViewById(rootView, id);
      if (iiMottoEdit == null) {
        break missingId;
      }

      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.llEmptyView;
      LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.llInfoContent;
      LinearLayout llInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContent == null) {
        break missingId;
      }

      id = R.id.llPayContent;
      LinearLayout llPayContent = ViewBindings.findChildViewById(rootView, id);
      if (llPayContent == null) {
        break missingId;
      }

      id = R.id.nav_component;
      NavLayoutComponent navComponent = ViewBindings.findChildViewById(rootView, id);
      if (navComponent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshHorizontal refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddMotto;
      AppCompatTextView tvAddMotto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMotto == null) {
        break missingId;
      }

      id = R.id.tvAddMotto1;
      TextView tvAddMotto1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMotto1 == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthorDesc;
      AppCompatTextView tvAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDesc == null) {
        break missingId;
      }

      id = R.id.tvAuthorDescTitle;
      AppCompatTextView tvAuthorDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDescTitle == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      AppCompatTextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirmSubTitle;
      TextView tvConfirmSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSubTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvEditMotto;
      AppCompatTextView tvEditMotto = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMotto == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvShortDesc;
      AppCompatTextView tvShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDesc == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvWholeDesc;
      AppCompatTextView tvWholeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeDesc == null) {
        break missingId;
      }

      id = R.id.tvWholeDescTitle;
      AppCompatTextView tvWholeDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeDescTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomPadding;
      View viewBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPadding == null) {
        break missingId;
      }

      id = R.id.viewDesignLine;
      View viewDesignLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDesignLine == null) {
        break missingId;
      }

      // This is the last of the 32 lookups. Reaching the return below means that every one of them
      // found a view.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout, for
      // example when bind is called on a child of the layout instead of its root.
      return new ActivityMottoBookDetailBinding((FrameLayout) rootView, cvAllMottos, cvConfirm,
          iiMottoCategory, iiMottoCount, iiMottoDesign, iiMottoEdit, imgLock, llEmptyView,
          llInfoContent, llPayContent, navComponent, recyclerView, refreshLayout, scrollView,
          tvAddMotto, tvAddMotto1, tvAuthor, tvAuthorDesc, tvAuthorDescTitle, tvBookTitle,
          tvConfirmSubTitle, tvConfirmTitle, tvCurrentPrice, tvEditMotto, tvOriginPrice,
          tvShortDesc, tvText, tvWholeDesc, tvWholeDescTitle, viewBottomPadding, viewDesignLine,
          viewPager);
    }
    // Converts the numeric ID into its full resource name, so the message identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
