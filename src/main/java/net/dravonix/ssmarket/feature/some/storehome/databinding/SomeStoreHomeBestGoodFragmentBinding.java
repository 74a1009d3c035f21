/*
 * Holds typed references to the views of the best-goods fragment layout, which has no binding
 * variables. inflate creates a new, unattached tree and bind wraps one already inflated from the
 * same layout, both through the default binding component. The subclass passes each view in
 * through the constructor. Its parameter order differs from the field order, so the two must be
 * matched by name, not by position.
 */
package net.dravonix.ssmarket.feature.some.storehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import app.network.AppResources8;

public abstract class SomeStoreHomeBestGoodFragmentBinding extends ViewDataBinding {
    private FrameLayout flRelateProduct;

    public final RecyclerView rvRelateProduct;

    public final SpinKitView spinKit;

    private ConstraintLayout clBestGoodItemsContainer;

    public final ConstraintLayout rootLayout;

    public final RelativeLayout rlMessage;

    public final TextView tvBestGood;

    public final TextView tvMessage;

    protected SomeStoreHomeBestGoodFragmentBinding(
        Object _bindingComponent,
        View _root,
        ConstraintLayout clBestGoodItemsContainer,
        ConstraintLayout rootLayout,
        FrameLayout flRelateProduct,
        RelativeLayout rlMessage,
        RecyclerView rvRelateProduct,
        SpinKitView spinKit,
        TextView tvBestGood,
        TextView tvMessage
    ) {
        // Zero observable slots: nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);

        this.clBestGoodItemsContainer = clBestGoodItemsContainer;
        this.rootLayout = rootLayout;
        this.flRelateProduct = flRelateProduct;
        this.rlMessage = rlMessage;
        this.rvRelateProduct = rvRelateProduct;
        this.spinKit = spinKit;
        this.tvBestGood = tvBestGood;
        this.tvMessage = tvMessage;
    }

    /**
     * The null parent with false leaves the root unattached, so the fragment must return it or add
     * it to a parent itself.
     */
    public static SomeStoreHomeBestGoodFragmentBinding inflate(LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (SomeStoreHomeBestGoodFragmentBinding) ViewDataBinding.inflateInternal(inflater,
            AppResources8.LayoutIds.some_store_home_best_good_fragment, null, false,
            defaultComponent);
    }

    /**
     * Wraps an existing tree instead of inflating one, using the same default component as
     * inflate.
     */
    public static SomeStoreHomeBestGoodFragmentBinding bind(View view) {
        return (SomeStoreHomeBestGoodFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view,
            AppResources8.LayoutIds.some_store_home_best_good_fragment);
    }
}
