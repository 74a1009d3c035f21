/*
 * Declares the data binding type for the reorder_some_item_store layout. It exposes the four views
 * as public fields and offers static inflate and bind entry points, while the concrete subclass
 * carries the rebind logic.
 */
package net.dravonix.ssmarket.feature.some.mygoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import x.dWS;

public abstract class ReorderSomeItemStoreBinding extends ViewDataBinding {

    /**
     * Passes 0 as the count of observed local fields, because this layout watches no observable
     * data.
     */
    protected ReorderSomeItemStoreBinding(Object bindingComponent, View root, ImageView ivIcon, ImageView ivMore, LinearLayout llStore, TextView tvStoreName) {
        super(bindingComponent, root, 0);
        this.ivIcon = ivIcon;
        this.ivMore = ivMore;
        this.llStore = llStore;
        this.tvStoreName = tvStoreName;
    }

    
    public final ImageView ivIcon;

    
    public final ImageView ivMore;

    
    public final LinearLayout llStore;

    
    public final TextView tvStoreName;

    
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a container itself.
     */
    public static ReorderSomeItemStoreBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ReorderSomeItemStoreBinding) ViewDataBinding.inflateInternal(inflater, dWS.b.reorder_some_item_store, null, false, component);
    }

    
    public static ReorderSomeItemStoreBinding bind(View view) {
        return (ReorderSomeItemStoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, dWS.b.reorder_some_item_store);
    }
}
