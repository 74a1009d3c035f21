/*
 * Base binding for a one-view divider layout. It holds the divider view and a nullable Boolean
 * visible, and leaves setVisible to its implementation. Bindings are created through the default
 * DataBindingComponent, either by inflating the layout or by binding a view that is already
 * inflated.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.AppResources8;

public abstract class ViewholderSomeStoreHomeDividerBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @Bindable
    protected Boolean mVisible;

    protected ViewholderSomeStoreHomeDividerBinding(Object _bindingComponent, View _root
        , android.view.View divider
    ) {
        // 0 is the number of observable local fields, since the divider binds only a plain
        // Boolean.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
    }

    public abstract void setVisible(@Nullable Boolean visible);

    @NonNull
    public static ViewholderSomeStoreHomeDividerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes a null parent with attachToParent false, so the caller must add the returned root
        // to a parent.
        return (ViewholderSomeStoreHomeDividerBinding) ViewDataBinding.inflateInternal(inflater, AppResources8.LayoutIds.viewholder_some_store_home_divider, null, false, defaultComponent);
    }

    @NonNull
    public static ViewholderSomeStoreHomeDividerBinding bind(@NonNull View view) {
        return (ViewholderSomeStoreHomeDividerBinding)bind(DataBindingUtil.getDefaultComponent(), view, AppResources8.LayoutIds.viewholder_some_store_home_divider);
    }
}
