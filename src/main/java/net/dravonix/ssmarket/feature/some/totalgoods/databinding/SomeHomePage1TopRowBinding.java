/*
 * Typed holder for the top-row layout: two ConstraintLayout halves, plus a nested row-item binding
 * for each half. The static inflate and bind methods look up the concrete binding through the
 * default component, keyed by the top-row layout resource, and cast the result to this type.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.HomePageResources;

public abstract class SomeHomePage1TopRowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout leftLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rightLayout;
    @NonNull
    public final net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopRowItemBinding leftItem;
    @NonNull
    public final net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopRowItemBinding rightItem;

    protected SomeHomePage1TopRowBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout leftLayout
        , androidx.constraintlayout.widget.ConstraintLayout rightLayout
        , net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopRowItemBinding leftItem
        , net.dravonix.ssmarket.feature.some.totalgoods.databinding.SomeHomePage1TopRowItemBinding rightItem
    ) {
        // The 2 is the number of locally observed fields. The implementation uses field 0 for
        // leftItem and field 1 for rightItem in onFieldChange.
        super(_bindingComponent, _root, 2);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
    }

    @NonNull
    public static SomeHomePage1TopRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it. When it is true, the view is added as a child of root.
        return (SomeHomePage1TopRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, HomePageResources.Layouts.some_home_page1_top_row, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SomeHomePage1TopRowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // There is no parent, so the view is left detached and no parent layout parameters are
        // applied.
        return (SomeHomePage1TopRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, HomePageResources.Layouts.some_home_page1_top_row, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SomeHomePage1TopRowBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an already inflated top-row layout, since the lookup is
        // keyed by that layout id.
        return (SomeHomePage1TopRowBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, HomePageResources.Layouts.some_home_page1_top_row);
    }
}
