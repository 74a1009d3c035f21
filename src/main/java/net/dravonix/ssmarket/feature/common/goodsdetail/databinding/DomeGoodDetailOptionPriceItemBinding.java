/*
 * Abstract data-binding base for one option-price row. It holds the row's three text views and its
 * options container, and declares a bindable selected flag whose setter the generated subclass
 * implements. The static inflate and bind helpers all use the default binding component and the
 * row layout.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds9;

public abstract class DomeGoodDetailOptionPriceItemBinding extends ViewDataBinding {
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView1;
    private LinearLayout llOptions;
    @Bindable
    protected Boolean selected;

    protected DomeGoodDetailOptionPriceItemBinding(Object _bindingComponent, View _root, LinearLayout llOptions
        , TextView textView2, TextView textView3, TextView textView1) {
        // Passes zero as the count of observable local fields, so nothing is ever registered for
        // onFieldChange to report.
        super(_bindingComponent, _root, 0);
        this.llOptions = llOptions;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView1 = textView1;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind. A null value is allowed
     * and is shown as unselected.
     */
    public abstract void setSelected(Boolean selected);

    public static DomeGoodDetailOptionPriceItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false, so the caller must add the returned root to the parent itself.
        return ViewDataBinding.<DomeGoodDetailOptionPriceItemBinding>inflateInternal(inflater, ResourceIds9.LayoutIds.dome_good_detail_option_price_item, root, false, DataBindingUtil.getDefaultComponent());
    }
    public static DomeGoodDetailOptionPriceItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<DomeGoodDetailOptionPriceItemBinding>inflateInternal(inflater, ResourceIds9.LayoutIds.dome_good_detail_option_price_item, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static DomeGoodDetailOptionPriceItemBinding bind(View view) {
        return (DomeGoodDetailOptionPriceItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds9.LayoutIds.dome_good_detail_option_price_item);
    }
}
