/*
 * Click listener that ignores the clicked view and calls the static
 * DomeMyTradeListPage1Fragment.refresh with the fragment given at construction.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page1.DomeMyTradeListPage1Fragment;

public final class Page1RefreshClickListener implements View.OnClickListener {
    private DomeMyTradeListPage1Fragment fragment;

    public Page1RefreshClickListener(DomeMyTradeListPage1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View arg1) {
        DomeMyTradeListPage1Fragment.refresh(fragment);
    }
}
