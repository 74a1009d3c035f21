/*
 * Gives typed, non-null handles to nine views of the some_common_goods_item_medium_simple layout:
 * a ConstraintLayout root, an ImageView, a MultiImageView, a RelativeLayout and five TextViews.
 * The two static inflate paths and the bind path all reach the base class with this layout's
 * resource id. The overloads without a component pass DataBindingUtil's default one. The protected
 * constructor sets each final field once, so the handles stay fixed for the binding's lifetime.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.ui.commonviewholder.R;

/**
 * The class is abstract, so callers get instances through inflate or bind.
 */
public abstract class SomeCommonGoodsItemMediumSimpleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flItem;
    @NonNull
    public final android.widget.ImageView ivMembershipIcon;
    /**
     * Holds the MultiImageView the layout produced. Its behavior is defined in its own package,
     * not here.
     */
    @NonNull
    public final net.dravonix.ssmarket.core.ui.multiimageview.MultiImageView mivGoods;
    @NonNull
    public final android.widget.RelativeLayout rlClickArea;
    @NonNull
    public final android.widget.TextView tvDebug;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSoldOut;
    @NonNull
    public final android.widget.TextView tvStore;
    /**
     * _localFieldCount goes straight to the base class, and the Impl subclass passes 0. The
     * subclass casts its slots to these types in this exact order, so the parameter list and those
     * casts must change together.
     */
    protected SomeCommonGoodsItemMediumSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout flItem
        , android.widget.ImageView ivMembershipIcon
        , net.dravonix.ssmarket.core.ui.multiimageview.MultiImageView mivGoods
        , android.widget.RelativeLayout rlClickArea
        , android.widget.TextView tvDebug
        , android.widget.TextView tvGoodsName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvSoldOut
        , android.widget.TextView tvStore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flItem = flItem;
        this.ivMembershipIcon = ivMembershipIcon;
        this.mivGoods = mivGoods;
        this.rlClickArea = rlClickArea;
        this.tvDebug = tvDebug;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice = tvPrice;
        this.tvSoldOut = tvSoldOut;
        this.tvStore = tvStore;
    }

    /**
     * With attachToRoot false and a non-null root, root only supplies layout parameters and the
     * inflated view is not added to it.
     */
    @NonNull
    public static SomeCommonGoodsItemMediumSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SomeCommonGoodsItemMediumSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Inflates the layout by resource id and returns its binding under this type.
		return ViewDataBinding.<SomeCommonGoodsItemMediumSimpleBinding>inflateInternal(inflater, R.layout.some_common_goods_item_medium_simple, root, attachToRoot, component);
    }

    /**
     * Uses no parent container, so the inflated root has no layout parameters from one yet.
     */
    @NonNull
    public static SomeCommonGoodsItemMediumSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SomeCommonGoodsItemMediumSimpleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ViewDataBinding.<SomeCommonGoodsItemMediumSimpleBinding>inflateInternal(inflater, R.layout.some_common_goods_item_medium_simple, null, false, component);
    }

    /**
     * For a view already inflated from this layout, such as a reused list item; the view should be
     * that layout's root.
     */
    public static SomeCommonGoodsItemMediumSimpleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SomeCommonGoodsItemMediumSimpleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding created for this layout id.
        return (SomeCommonGoodsItemMediumSimpleBinding)bind(component, view, R.layout.some_common_goods_item_medium_simple);
    }
}
