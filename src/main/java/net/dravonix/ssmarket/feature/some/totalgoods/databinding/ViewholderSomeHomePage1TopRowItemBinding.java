/*
 * Declares the binding type for the top-row item layout: two images, three texts and an optional
 * divider, held as final fields that the generated subclass fills in. Callers get an instance
 * either by inflating the layout fresh or by binding a view that already carries it. Both routes
 * use the default binding component and the same layout id.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.HomeResourceIds;

public abstract class ViewholderSomeHomePage1TopRowItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageFirst;
    @NonNull
    public final android.widget.ImageView imageSecond;
    /**
     * Nullable, unlike the other views, so callers must check it before use.
     */
    @Nullable
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView textFirst;
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.widget.TextView textThird;

    protected ViewholderSomeHomePage1TopRowItemBinding(Object _bindingComponent, View _root, android.widget.ImageView imageFirst,
         android.widget.ImageView imageSecond, android.widget.TextView textFirst, android.widget.TextView textSecond,
         android.widget.TextView textThird,
         android.view.View divider) {
        // The trailing 0 declares that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.divider = divider;
    }

    @NonNull
    public static ViewholderSomeHomePage1TopRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes no parent and attachToParent false, so the caller must add the returned root to a
        // view hierarchy itself.
        return (ViewholderSomeHomePage1TopRowItemBinding) ViewDataBinding.inflateInternal(inflater, HomeResourceIds.LayoutIds.viewholder_some_home_page1_top_row_item, null, false, defaultComponent);
    }

    @Nullable
    public static ViewholderSomeHomePage1TopRowItemBinding bind(View view) {
        // Resolves the view against the item layout id using the default component; the result is
        // nullable.
        return (ViewholderSomeHomePage1TopRowItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, HomeResourceIds.LayoutIds.viewholder_some_home_page1_top_row_item);
    }

}
