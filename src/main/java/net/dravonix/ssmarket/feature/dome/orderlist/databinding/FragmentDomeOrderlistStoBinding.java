/*
 * Inflates or binds the layout fragment_dome_orderlist_sto and resolves 28 of its descendant views
 * by id into typed public fields, so callers can reach them without their own findViewById calls.
 * Both inflate overloads end in bind. bind is the only place where views are looked up and the
 * only caller of the private constructor. It searches in field order and stops at the first absent
 * view, throwing with that view's resource name, so an instance exists only when every lookup
 * succeeded. The root view is kept privately and handed out through getRoot.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravonix.ssmarket.core.ui.nestedscrollablehost.NestedScrollableHost;

public final class FragmentDomeOrderlistStoBinding implements ViewBinding {
  /**
   * Set once from the view given to bind, which must be a FrameLayout because bind casts it before
   * construction; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the view whose id has the same name; bind checks every one for
   * null before construction, so none is null once an instance exists.
   */
  @NonNull
  public final ConstraintLayout clFirstTopContainer;

  @NonNull
  public final ConstraintLayout clPopupForStatusChange;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ComposeView cvGoTop;

  @NonNull
  public final ComposeView cvGuideForAllSelect;

  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final FrameLayout flChangeContainer;

  @NonNull
  public FrameLayout flRecentSearchContainer;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public HorizontalScrollView hsvRecentSearchTop;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public NestedScrollableHost nsRecentSearchTop;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChangeStatus;

  @NonNull
  public final TextView tvCheckTotalSelect;

  @NonNull
  public final TextView tvNewOrderCount;

  @NonNull
  public TextView tvNewOrderTitle;

  @NonNull
  public final TextView tvNewWithCount;

  @NonNull
  public final TextView tvPackedWithCount;

  @NonNull
  public final TextView tvParcelOrder;

  @NonNull
  public final TextView tvSearchText;

  @NonNull
  public final TextView tvSelectMode;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvTradeComplete;

  @NonNull
  public View vDivider;

  @NonNull
  public final View vDividerTop;

  /**
   * Private, so bind is the only way to build an instance; it receives the root first and then the
   * 28 views in field declaration order, and only stores each one.
   */
  private FragmentDomeOrderlistStoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clFirstTopContainer,
      @NonNull ConstraintLayout clPopupForStatusChange, @NonNull ConstraintLayout clSearch,
      @NonNull ComposeView cvGoTop, @NonNull ComposeView cvGuideForAllSelect,
      @NonNull FrameLayout flChange, @NonNull FrameLayout flChangeContainer,
      @NonNull FrameLayout flRecentSearchContainer, @NonNull FrameLayout flSearch,
      @NonNull HorizontalScrollView hsvRecentSearchTop, @NonNull ImageView ivIcon,
      @NonNull NestedScrollableHost nsRecentSearchTop, @NonNull RecyclerView rvMain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAll,
      @NonNull TextView tvChangeStatus, @NonNull TextView tvCheckTotalSelect,
      @NonNull TextView tvNewOrderCount, @NonNull TextView tvNewOrderTitle,
      @NonNull TextView tvNewWithCount, @NonNull TextView tvPackedWithCount,
      @NonNull TextView tvParcelOrder, @NonNull TextView tvSearchText,
      @NonNull TextView tvSelectMode, @NonNull TextView tvSelectedCount,
      @NonNull TextView tvTradeComplete, @NonNull View vDivider, @NonNull View vDividerTop) {
    this.rootView = rootView;
    this.clFirstTopContainer = clFirstTopContainer;
    this.clPopupForStatusChange = clPopupForStatusChange;
    this.clSearch = clSearch;
    this.cvGoTop = cvGoTop;
    this.cvGuideForAllSelect = cvGuideForAllSelect;
    this.flChange = flChange;
    this.flChangeContainer = flChangeContainer;
    this.flRecentSearchContainer = flRecentSearchContainer;
    this.flSearch = flSearch;
    this.hsvRecentSearchTop = hsvRecentSearchTop;
    this.ivIcon = ivIcon;
    this.nsRecentSearchTop = nsRecentSearchTop;
    this.rvMain = rvMain;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvChangeStatus = tvChangeStatus;
    this.tvCheckTotalSelect = tvCheckTotalSelect;
    this.tvNewOrderCount = tvNewOrderCount;
    this.tvNewOrderTitle = tvNewOrderTitle;
    this.tvNewWithCount = tvNewWithCount;
    this.tvPackedWithCount = tvPackedWithCount;
    this.tvParcelOrder = tvParcelOrder;
    this.tvSearchText = tvSearchText;
    this.tvSelectMode = tvSelectMode;
    this.tvSelectedCount = tvSelectedCount;
    this.tvTradeComplete = tvTradeComplete;
    this.vDivider = vDivider;
    this.vDividerTop = vDividerTop;
  }

  /**
   * Returns the FrameLayout passed to bind rather than one of the looked-up children; for a
   * binding made by inflate this is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout parameters from
   * a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentDomeOrderlistStoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only as a source of layout parameters during inflation, then adds the root to it
   * when attachToParent is true; parent must be non-null in that case, since addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentDomeOrderlistStoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so the attach below happens once
    // and only when asked; a non-null parent still gives the root layout parameters that match it.
    View root = inflater.inflate(net.dravonix.ssmarket.R.layout.fragment_dome_orderlist_sto, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view the inflated
      // root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child id under rootView with ViewBindings.findChildViewById, in the
   * same order as the fields, and builds the binding only once none is null. Example: if rvMain is
   * the first absent id, the twelve lookups before it succeed, the check after rvMain leaves the
   * block, the exception names rvMain's id, and later views are never searched.
   */
  @NonNull
  public static FragmentDomeOrderlistStoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    // id is reassigned just before every lookup, so on leaving the block it holds exactly the id
    // whose lookup returned null; on success the return inside the block skips the throw.
    missingId: {
      id = net.dravonix.ssmarket.R.id.clFirstTopContainer;
      // The view type comes from this assignment; a view with this id but of another class fails
      // here with a ClassCastException, not with the missing-view exception.
      ConstraintLayout clFirstTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFirstTopContainer == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.clPopupForStatusChange;
      ConstraintLayout clPopupForStatusChange = ViewBindings.findChildViewById(rootView, id);
      if (clPopupForStatusChange == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.cvGoTop;
      ComposeView cvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvGoTop == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.cvGuideForAllSelect;
      ComposeView cvGuideForAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (cvGuideForAllSelect == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.flChange;
      FrameLayout flChange = ViewBindings.findChildViewById(rootView, id);
      if (flChange == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.flChangeContainer;
      FrameLayout flChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChangeContainer == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.flRecentSearchContainer;
      FrameLayout flRecentSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRecentSearchContainer == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.flSearch;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.hsvRecentSearchTop;
      HorizontalScrollView hsvRecentSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (hsvRecentSearchTop == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.nsRecentSearchTop;
      NestedScrollableHost nsRecentSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (nsRecentSearchTop == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.tvChangeStatus;
      TextView tvChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStatus == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.tvCheckTotalSelect;
      TextView tvCheckTotalSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTotalSelect == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.tvNewOrderCount;
      TextView tvNewOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrderCount == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.tvNewOrderTitle;
      TextView tvNewOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrderTitle == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.tvNewWithCount;
      TextView tvNewWithCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWithCount == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.tvPackedWithCount;
      TextView tvPackedWithCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackedWithCount == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.tvParcelOrder;
      TextView tvParcelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelOrder == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.tvSearchText;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.tvSelectMode;
      TextView tvSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMode == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.tvTradeComplete;
      TextView tvTradeComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeComplete == null) {
        break missingId;
      }

      id = net.dravonix.ssmarket.R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 28 views exist and construction below can fail only on
      // the root cast.
      id = net.dravonix.ssmarket.R.id.vDividerTop;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; the children are passed in the
      // constructor's parameter order, which matches the field order.
      return new FragmentDomeOrderlistStoBinding((FrameLayout) rootView, clFirstTopContainer,
          clPopupForStatusChange, clSearch, cvGoTop, cvGuideForAllSelect, flChange,
          flChangeContainer, flRecentSearchContainer, flSearch, hsvRecentSearchTop, ivIcon,
          nsRecentSearchTop, rvMain, swipeRefreshLayout, tvAll, tvChangeStatus, tvCheckTotalSelect,
          tvNewOrderCount, tvNewOrderTitle, tvNewWithCount, tvPackedWithCount, tvParcelOrder,
          tvSearchText, tvSelectMode, tvSelectedCount, tvTradeComplete, vDivider, vDividerTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so for rvMain
    // the message ends in ":id/rvMain" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised at bind time, before any field can be used, so a layout missing a required view fails
    // as soon as it is inflated or bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
