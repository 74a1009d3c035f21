/*
 * Click listener that ignores the clicked view and calls
 * GoodsOptionPriceFragment.onPrimaryActionClick with the fragment captured at construction.
 */
package app.network;

import android.view.View;

public final class PrimaryActionClickListener implements View.OnClickListener {
    private GoodsOptionPriceFragment fragment;

    public PrimaryActionClickListener(GoodsOptionPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GoodsOptionPriceFragment.onPrimaryActionClick(fragment);
    }
}
