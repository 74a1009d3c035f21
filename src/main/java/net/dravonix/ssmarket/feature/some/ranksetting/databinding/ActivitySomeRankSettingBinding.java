/*
 * Gives the rank-setting screen typed access to the views of its inflated layout: a list, an apply
 * text, a reset button container and two divider views. The static inflate and bind methods both
 * resolve the same layout id through the default binding component and cast the result to this
 * abstract type. The concrete subclass built by the data binding runtime finds the views and hands
 * them to the protected constructor, which stores each one in its field.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ResourceIds31;

public abstract class ActivitySomeRankSettingBinding extends ViewDataBinding {
    private LinearLayout llButtonContainer;

    /**
     * Public fields such as this one are what callers read; the private ones are held but not
     * reachable from outside this class or its subclass.
     */
    public final LinearLayout llReset;

    public final RecyclerView rvMain;

    public final TextView tvApply;

    private TextView tvReset;

    private View vBottomDividerOfButtonContainer;

    private View vTopDividerOfButtonContainer;

    /**
     * The 0 passed to super is the count of observable local fields, so no change listeners are
     * registered for this binding.
     */
    protected ActivitySomeRankSettingBinding(Object _bindingComponent, View _root,
        LinearLayout llButtonContainer, LinearLayout llReset,
        RecyclerView rvMain, TextView tvApply, TextView tvReset, View vBottomDividerOfButtonContainer,
        View vTopDividerOfButtonContainer) {
        super(_bindingComponent, _root, 0);
        this.llButtonContainer = llButtonContainer;
        this.llReset = llReset;
        this.rvMain = rvMain;
        this.tvApply = tvApply;
        this.tvReset = tvReset;
        this.vBottomDividerOfButtonContainer = vBottomDividerOfButtonContainer;
        this.vTopDividerOfButtonContainer = vTopDividerOfButtonContainer;
    }

    public static ActivitySomeRankSettingBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // A null parent with attach set to false returns a detached root view, which the caller
        // must place on screen itself.
        return (ActivitySomeRankSettingBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds31.LayoutIds.activity_some_rank_setting, null, false, defaultComponent);
    }

    public static ActivitySomeRankSettingBinding bind(View view) {
        return (ActivitySomeRankSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, ResourceIds31.LayoutIds.activity_some_rank_setting);
    }
}
