/*
 * Typed access to one category row of the rank-setting list: a drag handle image, a category name
 * and an order number. The static inflate and bind methods load or attach the row layout through
 * the default binding component, and the concrete subclass supplies the views through the
 * protected constructor.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.ResourceIds31;

public abstract class ViewholderSomeRankSettingCategoryItemBinding extends ViewDataBinding {
    /**
     * Exposed so the row's owner can reach the drag handle, for example to start a drag when it is
     * touched.
     */
    public final ImageView ivDragger;

    public final TextView tvCategoryName;

    public final TextView tvOrderNumber;

    protected ViewholderSomeRankSettingCategoryItemBinding(Object _bindingComponent, View _root,
        ImageView ivDragger, TextView tvCategoryName, TextView tvOrderNumber) {
        // 0 observable local fields, so this row binding registers no change listeners.
        super(_bindingComponent, _root, 0);
        this.ivDragger = ivDragger;
        this.tvCategoryName = tvCategoryName;
        this.tvOrderNumber = tvOrderNumber;
    }

    public static ViewholderSomeRankSettingCategoryItemBinding inflate(
        LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The row is inflated detached, with a null parent and attach false; a RecyclerView
        // adapter then adds it to the list itself.
        return (ViewholderSomeRankSettingCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds31.LayoutIds.viewholder_some_rank_setting_category_item, null, false, defaultComponent);
    }

    public static ViewholderSomeRankSettingCategoryItemBinding bind(View view) {
        return (ViewholderSomeRankSettingCategoryItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds31.LayoutIds.viewholder_some_rank_setting_category_item);
    }
}
