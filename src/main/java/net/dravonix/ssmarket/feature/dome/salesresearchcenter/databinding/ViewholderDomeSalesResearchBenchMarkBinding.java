/*
 * Declares the view references for the bench mark view holder layout: a circle radar chart, two
 * image views, score text views for sides A and B, a medal list RecyclerView, a ConstraintLayout
 * Group and the binding of an included empty layout. Two static factories create it, one inflating
 * the layout without a parent and one binding an existing view. The class declares no bindable
 * variables.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.chart.circleradarchart.SSMCircleRadarChart;

import net.dravonix.ssmarket.R;
/**
 * Abstract; a concrete subclass supplies the binding logic and passes the views found in the
 * layout to the protected constructor.
 */
public abstract class ViewholderDomeSalesResearchBenchMarkBinding extends ViewDataBinding {

    @NonNull
    public final SSMCircleRadarChart chartA;
    @NonNull
    public final Group group;
    /**
     * Binding of the included empty layout, so its views are reached through this object rather
     * than from the root.
     */
    @NonNull
    public final DomeSalesResearchEmptyBinding emptyLayout;
    @NonNull
    public final ImageView imageViewA;
    @NonNull
    public final ImageView imageViewB;
    /**
     * Lists the medals for side B.
     */
    @NonNull
    public final RecyclerView rvMedalListB;
    /**
     * textView32, vSpace, vDividerTop and vDividerBottom are kept in private non-final fields, so
     * code outside this class cannot reach them through the binding.
     */
    private TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textViewMyAdministrationScoreA;
    @NonNull
    public final TextView textViewMyAdministrationScoreB;
    @NonNull
    public final TextView textViewMyForSaleScoreA;
    @NonNull
    public final TextView textViewMyForSaleScoreB;
    @NonNull
    public final TextView textViewMyHiScoreA;
    @NonNull
    public final TextView textViewMyHiScoreB;
    private View vSpace;
    private View vDividerTop;
    private View vDividerBottom;

    protected ViewholderDomeSalesResearchBenchMarkBinding(Object _bindingComponent, View _root
        , SSMCircleRadarChart chartA, Group group, DomeSalesResearchEmptyBinding emptyLayout,
        ImageView imageViewA, ImageView imageViewB, RecyclerView rvMedalListB,
        TextView textView32, TextView textView33,
        TextView textViewMyAdministrationScoreA, TextView textViewMyAdministrationScoreB,
        TextView textViewMyForSaleScoreA, TextView textViewMyForSaleScoreB,
        TextView textViewMyHiScoreA, TextView textViewMyHiScoreB,
        View vSpace, View vDividerTop, View vDividerBottom) {
        // Reserves one observed local field for the subclass.
        super(_bindingComponent, _root, 1);
        this.chartA = chartA;
        this.group = group;
        this.emptyLayout = emptyLayout;
        this.imageViewA = imageViewA;
        this.imageViewB = imageViewB;
        this.rvMedalListB = rvMedalListB;
        // Stored like the public views, even though the field is private.
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textViewMyAdministrationScoreA = textViewMyAdministrationScoreA;
        this.textViewMyAdministrationScoreB = textViewMyAdministrationScoreB;
        this.textViewMyForSaleScoreA = textViewMyForSaleScoreA;
        this.textViewMyForSaleScoreB = textViewMyForSaleScoreB;
        this.textViewMyHiScoreA = textViewMyHiScoreA;
        this.textViewMyHiScoreB = textViewMyHiScoreB;
        this.vSpace = vSpace;
        this.vDividerTop = vDividerTop;
        this.vDividerBottom = vDividerBottom;
    }

    @NonNull
    public static ViewholderDomeSalesResearchBenchMarkBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attachment, so the caller must add the root to a
        // container, for example a view holder's parent list.
        return (ViewholderDomeSalesResearchBenchMarkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_dome_sales_research_bench_mark, null, false, defaultComponent);
    }
    @NonNull
    public static ViewholderDomeSalesResearchBenchMarkBinding bind(@NonNull View view) {
        // Uses the default binding component; the view must come from
        // viewholder_dome_sales_research_bench_mark or the cast fails.
        return (ViewholderDomeSalesResearchBenchMarkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.viewholder_dome_sales_research_bench_mark);
    }
}
