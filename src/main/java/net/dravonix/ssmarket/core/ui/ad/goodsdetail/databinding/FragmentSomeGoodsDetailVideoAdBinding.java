/*
 * Declares the data binding surface for fragment_some_goods_detail_video_ad: a title string and
 * two StoreItem2 values, plus views that include two nested LayoutSomeGoodsDetailVideoAdBinding
 * tiles. The setters are abstract and the getters read protected fields that the concrete binding
 * writes. The inflate and bind factories route through ViewDataBinding, which builds the concrete
 * binding registered for this layout.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.StoreItem2;

public abstract class FragmentSomeGoodsDetailVideoAdBinding extends ViewDataBinding {

    /**
     * Backing fields for the bindable variables; only the subclass's setters assign them, and each
     * getter returns whatever was last set, null before any set.
     */
    @Bindable
    protected String mTitle;

    @Bindable
    protected StoreItem2 mItem1;

    @Bindable
    protected StoreItem2 mItem2;

    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * Bindings of the two included tiles; each drives its own views from the item handed to it
     * through setItem.
     */
    @NonNull
    public final LayoutSomeGoodsDetailVideoAdBinding icItem1;

    @NonNull
    public final LayoutSomeGoodsDetailVideoAdBinding icItem2;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvCaption;

    /**
     * The subclass passes views it has already mapped; _localFieldCount tells the base class how
     * many observed local fields this binding tracks.
     */
    protected FragmentSomeGoodsDetailVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContainer, LayoutSomeGoodsDetailVideoAdBinding icItem1, LayoutSomeGoodsDetailVideoAdBinding icItem2, LinearLayout llContainer, TextView tvCaption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.icItem1 = icItem1;
        this.icItem2 = icItem2;
        this.llContainer = llContainer;
        this.tvCaption = tvCaption;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setItem1(@Nullable StoreItem2 item1);

    @Nullable
    public StoreItem2 getItem1() {
        return mItem1;
    }

    public abstract void setItem2(@Nullable StoreItem2 item2);

    @Nullable
    public StoreItem2 getItem2() {
        return mItem2;
    }

    @NonNull
    public static FragmentSomeGoodsDetailVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The three-argument form uses the process-wide default binding component from
        // DataBindingUtil.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSomeGoodsDetailVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<FragmentSomeGoodsDetailVideoAdBinding>inflateInternal(inflater, net.dravonix.ssmarket.R.layout.fragment_some_goods_detail_video_ad, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static FragmentSomeGoodsDetailVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSomeGoodsDetailVideoAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated root comes back detached and without parent
        // layout params.
        return ViewDataBinding.<FragmentSomeGoodsDetailVideoAdBinding>inflateInternal(inflater, net.dravonix.ssmarket.R.layout.fragment_some_goods_detail_video_ad, null, false, component);
    }

    public static FragmentSomeGoodsDetailVideoAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSomeGoodsDetailVideoAdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the base bind creates the binding registered
        // for the layout id and the cast narrows it to this type.
        return (FragmentSomeGoodsDetailVideoAdBinding)bind(component, view, net.dravonix.ssmarket.R.layout.fragment_some_goods_detail_video_ad);
    }
}
