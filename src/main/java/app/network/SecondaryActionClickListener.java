/*
 * Click listener that ignores the clicked view and calls
 * GoodsOptionPriceFragment.onSecondaryActionClick with the fragment captured at construction.
 */
package app.network;

import android.view.View;

public final class SecondaryActionClickListener implements View.OnClickListener {
    private GoodsOptionPriceFragment fragment;

    public SecondaryActionClickListener(GoodsOptionPriceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GoodsOptionPriceFragment.onSecondaryActionClick(fragment);
    }
}
