/*
 * Holds the ComposeView that shows the total goods count. inflate builds a new, unattached tree
 * from the goods count layout and bind wraps a tree already inflated from it, both using the
 * default binding component.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources8;

public abstract class SomeStoreHomeGoodsCountBinding extends ViewDataBinding {
    public final ComposeView cvTotalGoodsCount;

    protected SomeStoreHomeGoodsCountBinding(Object _bindingComponent, View _root,
            ComposeView cvTotalGoodsCount) {
        // No field of this layout is observed, so no slots are reserved.
        super(_bindingComponent, _root, 0);
        this.cvTotalGoodsCount = cvTotalGoodsCount;
    }

    /**
     * The returned root is not attached, so adding it to a parent is up to the caller.
     */
    public static SomeStoreHomeGoodsCountBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (SomeStoreHomeGoodsCountBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources8.LayoutIds.some_store_home_goods_count, null, false, defaultComponent);
    }

    public static SomeStoreHomeGoodsCountBinding bind(View view) {
        return (SomeStoreHomeGoodsCountBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                AppResources8.LayoutIds.some_store_home_goods_count);
    }
}
