/*
 * Typed holder for the total-caption layout, holding one TextView in a private field, so other
 * classes cannot reach that view through it. inflate and bind look up the concrete binding by the
 * caption layout id.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import resources.HomePageResources;

public abstract class SomeHomePage1TotalCaptionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    private TextView tvCaption;

    protected SomeHomePage1TotalCaptionBinding(Object _bindingComponent, View _root
        , TextView tvCaption
    ) {
        // Zero observed fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
        this.tvCaption = tvCaption;
    }

    @NonNull
    public static SomeHomePage1TotalCaptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // There is no parent, so the caption view is returned detached and no parent layout
        // parameters are applied.
        return (SomeHomePage1TotalCaptionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, HomePageResources.Layouts.some_home_page1_total_caption, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SomeHomePage1TotalCaptionBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an already inflated caption layout.
        return (SomeHomePage1TotalCaptionBinding)bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, HomePageResources.Layouts.some_home_page1_total_caption);
    }
}
