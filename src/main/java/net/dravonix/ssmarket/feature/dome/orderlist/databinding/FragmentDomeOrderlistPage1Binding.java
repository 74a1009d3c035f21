/*
 * Binds the child views of an order-list page layout whose root is a FrameLayout to typed fields,
 * so callers reach each view without repeated lookups. Both inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up every required child by id in
 * a fixed order and builds the object only once all of them are found. If any lookup comes back
 * null, bind throws a NullPointerException that names the id it was looking for at that moment.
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

import x.ResourceIds;

/**
 * Holds one reference per bound child plus the root; instances come only from bind, since the
 * constructor is private.
 */
public final class FragmentDomeOrderlistPage1Binding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind casts the view it is given to FrameLayout, so a
     * root of any other type fails there with a ClassCastException.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final ConstraintLayout clFirstTopContainer;

    @NonNull public final ConstraintLayout clPopupForStatusChange;

    @NonNull public final ConstraintLayout clSearch;

    @NonNull public final ComposeView cvGoTop;

    @NonNull public final ComposeView cvGuideForAllSelect;

    @NonNull public final FrameLayout flChange;

    @NonNull public final FrameLayout flChangeContainer;

    /**
     * Private, so it cannot be reached from outside this class, yet bind still requires the view
     * to exist.
     */
    @NonNull private FrameLayout flRecentSearchContainer;

    @NonNull public final FrameLayout flSearch;

    @NonNull private HorizontalScrollView hsvRecentSearchTop;

    @NonNull public final ImageView ivIcon;

    @NonNull private NestedScrollableHost nsRecentSearchTop;

    @NonNull public final RecyclerView rvMain;

    @NonNull public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull public final TextView tvAll;

    @NonNull public final TextView tvChangeStatus;

    @NonNull public final TextView tvCheckTotalSelect;

    @NonNull public final TextView tvNewOrderCount;

    @NonNull private TextView tvNewOrderTitle;

    @NonNull public final TextView tvNewWithCount;

    @NonNull public final TextView tvPackedWithCount;

    @NonNull public final TextView tvParcelOrder;

    @NonNull public final TextView tvSearchText;

    @NonNull public final TextView tvSelectMode;

    @NonNull public final TextView tvSelectedCount;

    @NonNull public final TextView tvTradeComplete;

    @NonNull private View vDivider;

    @NonNull public final View vDividerTop;

    /**
     * Stores each looked-up view as given; bind is the only caller and passes the views in this
     * parameter order, with the root first.
     */
    private FragmentDomeOrderlistPage1Binding(@NonNull FrameLayout rootView,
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
            @NonNull TextView tvTradeComplete, @NonNull View vDivider,
            @NonNull View vDividerTop) {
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

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDomeOrderlistPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDomeOrderlistPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand afterwards; parent is
    // still passed so the root's layout params are built for that parent's type. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_dome_orderlist_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check the children; bind does that and throws if any is absent.
    return bind(root);
  }

  @NonNull
  public static FragmentDomeOrderlistPage1Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the exact view
    // that was missing when the error is built.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw. The return inside runs only if every lookup succeeds. For example, if
    // clFirstTopContainer is found but clPopupForStatusChange is not, id is left holding
    // clPopupForStatusChange's id and the message names that view.
    missingId: {
      id = ResourceIds.ViewIds.clFirstTopContainer;
      // findChildViewById searches rootView's descendants and returns null when none carries the
      // id. The result is cast to the local's declared type, so a view of the wrong class fails
      // with a ClassCastException instead of a null.
      ConstraintLayout clFirstTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFirstTopContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clPopupForStatusChange;
      ConstraintLayout clPopupForStatusChange = ViewBindings.findChildViewById(rootView, id);
      if (clPopupForStatusChange == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cvGoTop;
      ComposeView cvGoTop = ViewBindings.findChildViewById(rootView, id);
      if (cvGoTop == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cvGuideForAllSelect;
      ComposeView cvGuideForAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (cvGuideForAllSelect == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.flChange;
      FrameLayout flChange = ViewBindings.findChildViewById(rootView, id);
      if (flChange == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.flChangeContainer;
      FrameLayout flChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChangeContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.flRecentSearchContainer;
      FrameLayout flRecentSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flRecentSearchContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.flSearch;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.hsvRecentSearchTop;
      HorizontalScrollView hsvRecentSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (hsvRecentSearchTop == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The type here is the app's own NestedScrollableHost, so the layout must use that class for
      // this id, not just a plain scroll container.
      id = ResourceIds.ViewIds.nsRecentSearchTop;
      NestedScrollableHost nsRecentSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (nsRecentSearchTop == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // Like every lookup before it, this one runs only after all earlier views were found, so an
      // error always reports the first missing id in this order.
      id = ResourceIds.ViewIds.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvChangeStatus;
      TextView tvChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStatus == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCheckTotalSelect;
      TextView tvCheckTotalSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTotalSelect == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNewOrderCount;
      TextView tvNewOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrderCount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNewOrderTitle;
      TextView tvNewOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewOrderTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNewWithCount;
      TextView tvNewWithCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWithCount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPackedWithCount;
      TextView tvPackedWithCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackedWithCount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvParcelOrder;
      TextView tvParcelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelOrder == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvSearchText;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvSelectMode;
      TextView tvSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMode == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTradeComplete;
      TextView tvTradeComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeComplete == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all fields are non-null,
      // which backs the @NonNull annotations.
      id = ResourceIds.ViewIds.vDividerTop;
      View vDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (vDividerTop == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a missing child is
      // reported before a wrong root type would be.
      return new FragmentDomeOrderlistPage1Binding((FrameLayout) rootView, clFirstTopContainer,
          clPopupForStatusChange, clSearch, cvGoTop, cvGuideForAllSelect, flChange,
          flChangeContainer, flRecentSearchContainer, flSearch, hsvRecentSearchTop, ivIcon,
          nsRecentSearchTop, rvMain, swipeRefreshLayout, tvAll, tvChangeStatus, tvCheckTotalSelect,
          tvNewOrderCount, tvNewOrderTitle, tvNewWithCount, tvPackedWithCount, tvParcelOrder,
          tvSearchText, tvSelectMode, tvSelectedCount, tvTradeComplete, vDivider, vDividerTop);
    }
    // getResourceName turns the integer id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers can rely on the @NonNull result of bind and
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
