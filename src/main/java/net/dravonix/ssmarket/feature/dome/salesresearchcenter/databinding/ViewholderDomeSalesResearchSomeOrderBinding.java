/*
 * Declares the views of an order card and factories that inflate or bind it. The card holds seven
 * included bar-chart bindings, an included empty-state binding, a Group for the order content, an
 * info text, a notice text and a divider. Its layout id comes from the app's own R class, while
 * the other layouts here use DomeSalesResources. No bindable variable is declared, so callers fill
 * the card through these fields and the child bindings.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeSalesResources;

public abstract class ViewholderDomeSalesResearchSomeOrderBinding extends ViewDataBinding {
    public final Group orderGroup;
    private TextView infoText;
    private View divider;
    /**
     * emptyBinding is the binding of the included empty-state layout, reached as a whole object.
     */
    public final DomeSalesResearchEmptyBinding emptyBinding;
    /**
     * barChart1 to barChart7 are each the binding of one included bar-chart layout, so every
     * chart's inner views go through its own binding.
     */
    public final ItemBarChartBinding barChart1;
    public final ItemBarChartBinding barChart2;
    public final ItemBarChartBinding barChart3;
    public final ItemBarChartBinding barChart4;
    public final ItemBarChartBinding barChart5;
    public final ItemBarChartBinding barChart6;
    public final ItemBarChartBinding barChart7;
    public final TextView noticeText;

    protected ViewholderDomeSalesResearchSomeOrderBinding(Object _bindingComponent, View _root
        , Group orderGroup
        , DomeSalesResearchEmptyBinding emptyBinding
        , ItemBarChartBinding barChart1
        , ItemBarChartBinding barChart2
        , ItemBarChartBinding barChart3
        , ItemBarChartBinding barChart4
        , ItemBarChartBinding barChart5
        , ItemBarChartBinding barChart6
        , ItemBarChartBinding barChart7
        , TextView infoText
        , TextView noticeText
        , View divider
    ) {
        // One observed local field is reserved, matching the single slot a subclass can use for an
        // included child.
        super(_bindingComponent, _root, 1);
        this.orderGroup = orderGroup;
        this.emptyBinding = emptyBinding;
        this.barChart1 = barChart1;
        this.barChart2 = barChart2;
        this.barChart3 = barChart3;
        this.barChart4 = barChart4;
        this.barChart5 = barChart5;
        this.barChart6 = barChart6;
        this.barChart7 = barChart7;
        // In the constructor, infoText comes before noticeText and divider is last. A subclass
        // must keep that argument order even though the fields are assigned in a different order.
        this.noticeText = noticeText;
        this.infoText = infoText;
        this.divider = divider;
    }
    public static ViewholderDomeSalesResearchSomeOrderBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The root is returned unattached, and the some_order layout id is taken from the app's R
        // class.
        return (ViewholderDomeSalesResearchSomeOrderBinding)ViewDataBinding.inflateInternal(inflater, net.dravonix.ssmarket.R.layout.viewholder_dome_sales_research_some_order, null, false, defaultComponent);
    }
    public static ViewholderDomeSalesResearchSomeOrderBinding bind(View view) {
        return (ViewholderDomeSalesResearchSomeOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, net.dravonix.ssmarket.R.layout.viewholder_dome_sales_research_some_order);
    }
}
