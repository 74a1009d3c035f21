/*
 * Gives typed, non-null handles to sixteen views of the some_common_goods_item_3column_simple5
 * layout. The views are three ComposeView hosts, two ConstraintLayouts, two ImageViews, a
 * RelativeLayout, six TextViews, a plain View and a ZzimView. Static inflate and bind methods
 * create a binding or attach one to a view that already exists. The four-argument and two-argument
 * inflate overloads call inflateInternal with this layout id. The shorter overloads add
 * DataBindingUtil's default component and delegate to them. Both bind overloads end in the base
 * bind with the same layout id. The protected constructor stores each view once in a final field,
 * after the base class is set up.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

/**
 * The class is abstract, so callers get instances only through inflate or bind.
 */
public abstract class SomeCommonGoodsItem3columnSimple5Binding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView cvGoods;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView cvMoreInfo;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView cvZzimShareInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flItem;
    @NonNull
    public final android.widget.ImageView ivCheck;
    @NonNull
    public final android.widget.ImageView ivMembershipIcon;
    /**
     * Typed as ConstraintLayout, so code that uses it should rely on that type, not on its name.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llZzimContainer;
    @NonNull
    public final android.widget.RelativeLayout rlClickArea;
    @NonNull
    public final android.widget.TextView tvDebug;
    @NonNull
    public final android.widget.TextView tvGoodCount;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSoldOut;
    @NonNull
    public final android.widget.TextView tvStore;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View vDebugLogLine;
    /**
     * ZzimView is a type from another package of this program; the field only holds the instance
     * the layout produced.
     */
    @NonNull
    public final net.dravonix.ssmarket.core.ui.some.zzim.view.ZzimView zzim;
    /**
     * _localFieldCount goes to the base class unchanged, and the Impl subclass passes 0. Because
     * the subclass casts array slots to these parameter types in this order, adding, removing or
     * reordering a parameter means changing that subclass too.
     */
    protected SomeCommonGoodsItem3columnSimple5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView cvGoods
        , androidx.compose.ui.platform.ComposeView cvMoreInfo
        , androidx.compose.ui.platform.ComposeView cvZzimShareInfo
        , androidx.constraintlayout.widget.ConstraintLayout flItem
        , android.widget.ImageView ivCheck
        , android.widget.ImageView ivMembershipIcon
        , androidx.constraintlayout.widget.ConstraintLayout llZzimContainer
        , android.widget.RelativeLayout rlClickArea
        , android.widget.TextView tvDebug
        , android.widget.TextView tvGoodCount
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvSoldOut
        , android.widget.TextView tvStore
        , android.view.View vDebugLogLine
        , net.dravonix.ssmarket.core.ui.some.zzim.view.ZzimView zzim
    ) {
        // The base constructor runs first, so none of the view fields below are set while it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvGoods = cvGoods;
        this.cvMoreInfo = cvMoreInfo;
        this.cvZzimShareInfo = cvZzimShareInfo;
        this.flItem = flItem;
        this.ivCheck = ivCheck;
        this.ivMembershipIcon = ivMembershipIcon;
        this.llZzimContainer = llZzimContainer;
        this.rlClickArea = rlClickArea;
        this.tvDebug = tvDebug;
        this.tvGoodCount = tvGoodCount;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice = tvPrice;
        this.tvSoldOut = tvSoldOut;
        this.tvStore = tvStore;
        this.vDebugLogLine = vDebugLogLine;
        this.zzim = zzim;
    }

    /**
     * attachToRoot true adds the inflated view to root. With false, root, if not null, only
     * supplies layout parameters.
     */
    @NonNull
    public static SomeCommonGoodsItem3columnSimple5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SomeCommonGoodsItem3columnSimple5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates the layout by resource id and returns the binding built for it under this type.
		return ViewDataBinding.<SomeCommonGoodsItem3columnSimple5Binding>inflateInternal(inflater, R.layout.some_common_goods_item_3column_simple5, root, attachToRoot, component);
    }

    @NonNull
    public static SomeCommonGoodsItem3columnSimple5Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root view has no container layout
        // parameters yet.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SomeCommonGoodsItem3columnSimple5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<SomeCommonGoodsItem3columnSimple5Binding>inflateInternal(inflater, R.layout.some_common_goods_item_3column_simple5, null, false, component);
    }

    /**
     * Wraps a view that is already inflated; the view passed in should be the root of this layout.
     */
    public static SomeCommonGoodsItem3columnSimple5Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SomeCommonGoodsItem3columnSimple5Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the base bind returned the binding made for this layout id.
        return (SomeCommonGoodsItem3columnSimple5Binding)bind(component, view, R.layout.some_common_goods_item_3column_simple5);
    }
}
