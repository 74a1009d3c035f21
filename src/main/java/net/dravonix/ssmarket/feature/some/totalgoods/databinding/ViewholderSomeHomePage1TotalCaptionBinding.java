/*
 * Declares the binding type for the total-caption layout, holding one caption TextView that the
 * generated subclass supplies. Static factories create it either by inflating the layout or by
 * binding an existing view. Both use the same layout id and the default component.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.HomeResourceIds;

public abstract class ViewholderSomeHomePage1TotalCaptionBinding extends ViewDataBinding {
    /**
     * Private and without a getter here, so only code in this class can read it.
     */
    @NonNull
    private TextView captionText;

    protected ViewholderSomeHomePage1TotalCaptionBinding(Object _bindingComponent, View _root, TextView captionText) {
        super(_bindingComponent, _root, 0);
        this.captionText = captionText;
    }

    @NonNull
    public static ViewholderSomeHomePage1TotalCaptionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching, which leaves placing the root to the
        // caller.
        return (ViewholderSomeHomePage1TotalCaptionBinding) ViewDataBinding.inflateInternal(inflater, HomeResourceIds.LayoutIds.viewholder_some_home_page1_total_caption, null, false, defaultComponent);
    }

    @Nullable
    public static ViewholderSomeHomePage1TotalCaptionBinding bind(View view) {
        // Binds an already inflated view against the caption layout id; the result is nullable.
        return (ViewholderSomeHomePage1TotalCaptionBinding) bind(DataBindingUtil.getDefaultComponent(),
                view, HomeResourceIds.LayoutIds.viewholder_some_home_page1_total_caption);
    }

}
