/*
 * Gives typed handles to the ten views of the some_common_goods_item_3column_simple4 layout, plus
 * static methods that create or attach a binding for that layout. Every inflate overload ends in
 * inflateInternal with that layout id. Every bind overload ends in the base class's bind with the
 * same id. The overloads without a component fill in DataBindingUtil's default component. A
 * subclass supplies the views through the protected constructor, which stores each one in a final
 * field, so the handles never change after construction.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

/**
 * The class is abstract, so instances come from inflate or bind, never from new.
 */
public abstract class SomeCommonGoodsItem3columnSimple4Binding extends ViewDataBinding {
    @NonNull
    public final androidx.compose.ui.platform.ComposeView cvGoods;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flItem;
    @NonNull
    public final android.widget.ImageView ivMembershipIcon;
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
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View vDebugLogLine;
    /**
     * _localFieldCount goes straight to the base class; the Impl subclass passes 0. The view
     * parameters must arrive in this order, because the subclass casts each slot to the type
     * expected here.
     */
    protected SomeCommonGoodsItem3columnSimple4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView cvGoods
        , androidx.constraintlayout.widget.ConstraintLayout flItem
        , android.widget.ImageView ivMembershipIcon
        , android.widget.RelativeLayout rlClickArea
        , android.widget.TextView tvDebug
        , android.widget.TextView tvGoodCount
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvSoldOut
        , android.view.View vDebugLogLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvGoods = cvGoods;
        this.flItem = flItem;
        this.ivMembershipIcon = ivMembershipIcon;
        this.rlClickArea = rlClickArea;
        this.tvDebug = tvDebug;
        this.tvGoodCount = tvGoodCount;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice = tvPrice;
        this.tvSoldOut = tvSoldOut;
        this.vDebugLogLine = vDebugLogLine;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the inflated view is
     * not added to it. When it is true, the inflated view is added to root.
     */
    @NonNull
    public static SomeCommonGoodsItem3columnSimple4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SomeCommonGoodsItem3columnSimple4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates the layout by resource id, builds the binding for it and
		// returns it under this type.
		return ViewDataBinding.<SomeCommonGoodsItem3columnSimple4Binding>inflateInternal(inflater, R.layout.some_common_goods_item_3column_simple4, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container until
     * it is added somewhere.
     */
    @NonNull
    public static SomeCommonGoodsItem3columnSimple4Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SomeCommonGoodsItem3columnSimple4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<SomeCommonGoodsItem3columnSimple4Binding>inflateInternal(inflater, R.layout.some_common_goods_item_3column_simple4, null, false, component);
    }

    /**
     * For a view that is already inflated, such as a recycled item view; the view should be this
     * layout's root.
     */
    public static SomeCommonGoodsItem3columnSimple4Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SomeCommonGoodsItem3columnSimple4Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast depends on the base bind returning the binding built for this layout id.
        return (SomeCommonGoodsItem3columnSimple4Binding)bind(component, view, R.layout.some_common_goods_item_3column_simple4);
    }
}
