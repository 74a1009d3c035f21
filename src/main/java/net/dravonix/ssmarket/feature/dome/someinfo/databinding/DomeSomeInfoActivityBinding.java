/*
 * View binding for the dome some-info activity layout, whose root is a FrameLayout. inflate builds
 * the view tree without a parent and passes it to bind. bind looks up each of the 29 required
 * child views by resource id and, only when every lookup succeeds, passes them all to the private
 * constructor. The constructor stores the root for getRoot and each child in a field set once. A
 * missing child stops construction with an exception that names that view's id, so bind never
 * returns a partly bound instance.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.recyclerview.CommonEmptyView;

import net.dravonix.ssmarket.R;

public final class DomeSomeInfoActivityBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it receives to FrameLayout, so a
   * root of any other class fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held privately and assigned once in the constructor with no accessor. bind still requires this
   * view to exist, like every public one.
   */
  private ConstraintLayout clOrderInfo;

  private ConstraintLayout clStoreImage;

  @NonNull
  public final ConstraintLayout clTags;

  @NonNull
  public final CommonEmptyView commonEmptyView;

  private ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout flMbsPremiumBadge;

  /**
   * Flow is a ConstraintLayout helper rather than an ordinary content view, yet bind finds it by
   * id and requires it like the rest.
   */
  @NonNull
  public final Flow flowTags;

  @NonNull
  public final ImageView ivInfo;

  private ImageView ivMbsPremiumBadge;

  private ImageView ivTag;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final LinearLayout llOnlineStoreUrl;

  @NonNull
  public final LinearLayout llOverallRating;

  @NonNull
  public final LinearLayout llSomeAddress;

  private NestedScrollView nsvList;

  @NonNull
  public final RelativeLayout rlResumeTrade;

  @NonNull
  public final RelativeLayout rlShowHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvOnlineStoreUrl;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOverallRating;

  @NonNull
  public final TextView tvRegiNumText;

  @NonNull
  public final TextView tvSomeAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreType;

  private View vDevider;

  private View vDot;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameters follow the exact order bind passes them in.
   */
  private DomeSomeInfoActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clOrderInfo, @NonNull ConstraintLayout clStoreImage,
      @NonNull ConstraintLayout clTags, @NonNull CommonEmptyView commonEmptyView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flMbsPremiumBadge,
      @NonNull Flow flowTags, @NonNull ImageView ivInfo, @NonNull ImageView ivMbsPremiumBadge,
      @NonNull ImageView ivTag, @NonNull ImageView ivThumbnail, @NonNull LinearLayout llMainContainer,
      @NonNull LinearLayout llOnlineStoreUrl, @NonNull LinearLayout llOverallRating,
      @NonNull LinearLayout llSomeAddress, @NonNull NestedScrollView nsvList,
      @NonNull RelativeLayout rlResumeTrade, @NonNull RelativeLayout rlShowHistory,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvOnlineStoreUrl,
      @NonNull TextView tvOrderCount, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOverallRating, @NonNull TextView tvRegiNumText,
      @NonNull TextView tvSomeAddress, @NonNull TextView tvStoreName, @NonNull TextView tvStoreType,
      @NonNull View vDevider, @NonNull View vDot) {
    this.rootView = rootView;
    this.clOrderInfo = clOrderInfo;
    this.clStoreImage = clStoreImage;
    this.clTags = clTags;
    this.commonEmptyView = commonEmptyView;
    this.constraintLayout = constraintLayout;
    this.flMbsPremiumBadge = flMbsPremiumBadge;
    this.flowTags = flowTags;
    this.ivInfo = ivInfo;
    this.ivMbsPremiumBadge = ivMbsPremiumBadge;
    this.ivTag = ivTag;
    this.ivThumbnail = ivThumbnail;
    this.llMainContainer = llMainContainer;
    this.llOnlineStoreUrl = llOnlineStoreUrl;
    this.llOverallRating = llOverallRating;
    this.llSomeAddress = llSomeAddress;
    this.nsvList = nsvList;
    this.rlResumeTrade = rlResumeTrade;
    this.rlShowHistory = rlShowHistory;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvOnlineStoreUrl = tvOnlineStoreUrl;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOverallRating = tvOverallRating;
    this.tvRegiNumText = tvRegiNumText;
    this.tvSomeAddress = tvSomeAddress;
    this.tvStoreName = tvStoreName;
    this.tvStoreType = tvStoreType;
    this.vDevider = vDevider;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DomeSomeInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own root, which is
    // what bind then casts to FrameLayout. The caller must attach that root itself.
    return bind(inflater.inflate(R.layout.dome_some_info_activity, null, false));
  }

  @NonNull
  public static DomeSomeInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // after the block. id always holds the id of the most recent lookup, so after a jump it
    // identifies the missing view. For example, if clOrderInfo and clStoreImage are found but
    // clTags is not, id equals R.id.clTags when control leaves the block.
    missingId: {
      id = R.id.clOrderInfo;
      // findChildViewById searches the views below the root, and its generic return type is
      // inferred from the variable. A view that has this id but a different class therefore fails
      // with ClassCastException here instead of being skipped.
      ConstraintLayout clOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOrderInfo == null) {
        break missingId;
      }

      id = R.id.clStoreImage;
      ConstraintLayout clStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (clStoreImage == null) {
        break missingId;
      }

      id = R.id.clTags;
      ConstraintLayout clTags = ViewBindings.findChildViewById(rootView, id);
      if (clTags == null) {
        break missingId;
      }

      id = R.id.commonEmptyView;
      // The same implicit cast applies to the app's own view class: the view with this id must be
      // a CommonEmptyView or one of its subclasses.
      CommonEmptyView commonEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.flMbsPremiumBadge;
      FrameLayout flMbsPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (flMbsPremiumBadge == null) {
        break missingId;
      }

      id = R.id.flowTags;
      Flow flowTags = ViewBindings.findChildViewById(rootView, id);
      if (flowTags == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivMbsPremiumBadge;
      ImageView ivMbsPremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivMbsPremiumBadge == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llMainContainer;
      LinearLayout llMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainContainer == null) {
        break missingId;
      }

      id = R.id.llOnlineStoreUrl;
      LinearLayout llOnlineStoreUrl = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineStoreUrl == null) {
        break missingId;
      }

      id = R.id.llOverallRating;
      LinearLayout llOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (llOverallRating == null) {
        break missingId;
      }

      id = R.id.llSomeAddress;
      LinearLayout llSomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSomeAddress == null) {
        break missingId;
      }

      id = R.id.nsvList;
      NestedScrollView nsvList = ViewBindings.findChildViewById(rootView, id);
      if (nsvList == null) {
        break missingId;
      }

      id = R.id.rlResumeTrade;
      RelativeLayout rlResumeTrade = ViewBindings.findChildViewById(rootView, id);
      if (rlResumeTrade == null) {
        break missingId;
      }

      id = R.id.rlShowHistory;
      RelativeLayout rlShowHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlShowHistory == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvOnlineStoreUrl;
      TextView tvOnlineStoreUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStoreUrl == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOverallRating;
      TextView tvOverallRating = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallRating == null) {
        break missingId;
      }

      id = R.id.tvRegiNumText;
      TextView tvRegiNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvRegiNumText == null) {
        break missingId;
      }

      id = R.id.tvSomeAddress;
      TextView tvSomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeAddress == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreType;
      TextView tvStoreType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreType == null) {
        break missingId;
      }

      id = R.id.vDevider;
      // Typed as plain View, so a view of any class carrying this id passes; only its absence
      // fails the lookup.
      View vDevider = ViewBindings.findChildViewById(rootView, id);
      if (vDevider == null) {
        break missingId;
      }

      id = R.id.vDot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed. The FrameLayout cast can still throw
      // ClassCastException at this point if the root is some other class, even though every child
      // was found.
      return new DomeSomeInfoActivityBinding((FrameLayout) rootView, clOrderInfo, clStoreImage,
          clTags, commonEmptyView, constraintLayout, flMbsPremiumBadge, flowTags, ivInfo,
          ivMbsPremiumBadge, ivTag, ivThumbnail, llMainContainer, llOnlineStoreUrl, llOverallRating,
          llSomeAddress, nsvList, rlResumeTrade, rlShowHistory, swipeRefreshLayout,
          tvOnlineStoreUrl, tvOrderCount, tvOrderPrice, tvOverallRating, tvRegiNumText,
          tvSomeAddress, tvStoreName, tvStoreType, vDevider, vDot);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers need no null check, but they must pass
    // a view inflated from the matching layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
