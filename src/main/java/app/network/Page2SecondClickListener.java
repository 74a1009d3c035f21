/*
 * Click listener that passes its page-2 trade-list fragment to
 * DomeMyTradeListPage2Fragment.onSecondClick; the clicked view is ignored.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.DomeMyTradeListPage2Fragment;

public final class Page2SecondClickListener implements View.OnClickListener {
    private DomeMyTradeListPage2Fragment fragment;
    public Page2SecondClickListener(DomeMyTradeListPage2Fragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DomeMyTradeListPage2Fragment.onSecondClick(fragment);
    }
}
