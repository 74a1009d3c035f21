/*
 * Passes the horizontal scroll offset of the view it is registered on to
 * SomeHomePageSaleGoodsFragment.onScrollChanged for the stored fragment. The vertical offset and
 * both old offsets are dropped.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsFragment;

// Scroll listener that forwards the horizontal scroll position to the fragment.
public final class FragmentScrollListener implements View.OnScrollChangeListener {
    private final SomeHomePageSaleGoodsFragment fragment;

    public FragmentScrollListener(SomeHomePageSaleGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(android.view.View view, int scrollX, int scrollY,
                                      int oldScrollX, int oldScrollY) {
        // Only scrollX reaches the fragment, so vertical scrolling on the same view triggers
        // nothing here.
        SomeHomePageSaleGoodsFragment.onScrollChanged(fragment, scrollX);
    }
}
