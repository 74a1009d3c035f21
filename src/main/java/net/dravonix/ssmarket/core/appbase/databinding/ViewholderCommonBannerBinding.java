/*
 * Declares the data-binding class for the banner view holder layout, exposing its scroll host,
 * banner count label, divider and looping pager; mapping views and tracking rebinds are left to
 * the generated implementation subclass.
 */
package net.dravonix.ssmarket.core.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.dravonix.ssmarket.core.appbase.view.common.NestedScrollableHost;
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager;

import x.ResourceIds;

public abstract class ViewholderCommonBannerBinding extends ViewDataBinding {

    public final NestedScrollableHost scrollHost;

    public final TextView bannerCount;

    public final View divider;

    public final LoopingViewPager viewPager;

    protected ViewholderCommonBannerBinding(Object bindingComponent, View root, NestedScrollableHost scrollHost,
            TextView bannerCount, View divider, LoopingViewPager viewPager) {
        // The zero tells the data-binding runtime that this layout observes no local fields.
        super(bindingComponent, root, 0);
        this.scrollHost = scrollHost;
        this.bannerCount = bannerCount;
        this.divider = divider;
        this.viewPager = viewPager;
    }

    public static ViewholderCommonBannerBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates through the default binding component with no parent, so the root is not
        // attached to any container.
        return (ViewholderCommonBannerBinding) ViewDataBinding.inflateInternal(inflater,
                ResourceIds.layout.viewholder_common_banner, null, false, component);
    }

    public static ViewholderCommonBannerBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Delegates to the data-binding runtime, which creates or finds the binding for this
        // layout from the given root view.
        return (ViewholderCommonBannerBinding) bind(component, view, ResourceIds.layout.viewholder_common_banner);
    }
}
