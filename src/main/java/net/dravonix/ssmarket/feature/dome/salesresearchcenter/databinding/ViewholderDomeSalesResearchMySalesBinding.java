/*
 * Declares the views of the "my sales" layout and a bindable refresh state, plus factories that
 * inflate or bind it. It holds eleven numbered text views and one indicator view. Of these,
 * textView3, textView6, textView10 and indicatorView are private, and the rest are public final.
 * setRefreshState is left to a subclass, which decides how the state reaches the views.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.network.DomeSalesResources;
import app.network.StaffRefreshState;

public abstract class ViewholderDomeSalesResearchMySalesBinding extends ViewDataBinding {
    private TextView textView10;
    public final TextView textView11;
    private TextView textView3;
    private TextView textView6;
    private View indicatorView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    @Bindable
    protected StaffRefreshState refreshState;

    protected ViewholderDomeSalesResearchMySalesBinding(Object _bindingComponent, View _root
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , TextView textView9
        , TextView textView10
        , TextView textView11
        , View indicatorView
    ) {
        // Zero observed local fields, so no child binding or observable field is tracked here.
        super(_bindingComponent, _root, 0);
        // The constructor takes textView1 to textView11 in numeric order, then indicatorView. A
        // subclass must pass views in that order, whatever order the fields are declared in.
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.indicatorView = indicatorView;
    }
    public abstract void setRefreshState(StaffRefreshState refreshState);

    public static ViewholderDomeSalesResearchMySalesBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates the my_sales layout without attaching it to a parent.
        return (ViewholderDomeSalesResearchMySalesBinding)ViewDataBinding.inflateInternal(inflater, DomeSalesResources.Layout2.viewholder_dome_sales_research_my_sales, null, false, defaultComponent);
    }
    public static ViewholderDomeSalesResearchMySalesBinding bind(View view) {
        // The view must come from the my_sales layout for the cast to the right binding to hold.
        return (ViewholderDomeSalesResearchMySalesBinding)bind(DataBindingUtil.getDefaultComponent(), view, DomeSalesResources.Layout2.viewholder_dome_sales_research_my_sales);
    }
}
