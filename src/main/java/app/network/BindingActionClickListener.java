/*
 * Click listener that passes the binding and fragment captured at construction to
 * GoodsOptionPriceFragment.onBindingActionClick; the clicked view is ignored.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.DomeGoodDetailOptionPriceFragmentBinding;

public final class BindingActionClickListener implements View.OnClickListener {
    private DomeGoodDetailOptionPriceFragmentBinding binding;
    private GoodsOptionPriceFragment fragment;

    public BindingActionClickListener(DomeGoodDetailOptionPriceFragmentBinding binding, GoodsOptionPriceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GoodsOptionPriceFragment.onBindingActionClick(binding, fragment);
    }
}
