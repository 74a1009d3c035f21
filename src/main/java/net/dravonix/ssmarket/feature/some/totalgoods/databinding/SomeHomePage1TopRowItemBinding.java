/*
 * Typed holder for one row item: an icon, an arrow, title, value and unit texts, and a divider,
 * kept as public final fields for callers to fill in. inflate and bind look up the concrete
 * binding through the default component, keyed by the row-item layout id.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import resources.HomePageResources;

public abstract class SomeHomePage1TopRowItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvValue;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final View viewDivider;

    protected SomeHomePage1TopRowItemBinding(Object _bindingComponent, View _root
        , android.widget.ImageView ivIcon
        , android.widget.ImageView ivArrow
        , android.widget.TextView tvTitle
        , android.widget.TextView tvValue
        , android.widget.TextView tvUnit
        , View viewDivider
    ) {
        // Zero observed fields, so the implementation's onFieldChange never has a field slot to
        // report.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.ivArrow = ivArrow;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.tvUnit = tvUnit;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static SomeHomePage1TopRowItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // There is no parent, so the item view is returned detached and no parent layout
        // parameters are applied.
        return (SomeHomePage1TopRowItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, HomePageResources.Layouts.some_home_page1_top_row_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SomeHomePage1TopRowItemBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an already inflated row-item layout.
        return (SomeHomePage1TopRowItemBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, HomePageResources.Layouts.some_home_page1_top_row_item);
    }
}
