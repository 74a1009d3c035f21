/*
 * Click listener that forwards every click to SomeSEGoodsListBaseActivity.handleSearchClick with
 * the binding captured at construction.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.search.databinding.ActivitySomeGoodsListSearchBinding;
import net.dravonix.ssmarket.feature.some.search.presentation.base.SomeSEGoodsListBaseActivity;

public final class BindingClickListener implements View.OnClickListener {
    /**
     * The same binding is handed over on each click, whichever view fired it.
     */
    private ActivitySomeGoodsListSearchBinding binding;

    public BindingClickListener(ActivitySomeGoodsListSearchBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is not passed on.
        SomeSEGoodsListBaseActivity.handleSearchClick(binding);
    }
}
