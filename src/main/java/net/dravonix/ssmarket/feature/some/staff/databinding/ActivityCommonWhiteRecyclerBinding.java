/*
 * Declares the typed holder for the activity_common_white_recycler layout, a SwipeRefreshLayout
 * wrapping a RecyclerView. The static inflate and bind methods both go through ViewDataBinding
 * with that layout id. A subclass such as ActivityCommonWhiteRecyclerBindingImpl fills the two
 * final fields through the protected constructor.
 */
package net.dravonix.ssmarket.feature.some.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.dravonix.ssmarket.R;
public abstract class ActivityCommonWhiteRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected ActivityCommonWhiteRecyclerBinding(Object _bindingComponent, View _root,
                                                 RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // The 0 passed up is the count of observed local fields, because this binding watches no
        // observable data.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static ActivityCommonWhiteRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with a null parent and attachToParent false, so the caller must add the
        // returned root to a view tree itself.
        return ViewDataBinding.<ActivityCommonWhiteRecyclerBinding>inflateInternal(inflater, R.layout.activity_common_white_recycler, null, false, defaultComponent);
    }

    public static ActivityCommonWhiteRecyclerBinding bind(@NonNull View view) {
        return (ActivityCommonWhiteRecyclerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_common_white_recycler);
    }
}
