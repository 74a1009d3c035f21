package app.network;

import net.dravonix.ssmarket.feature.dome.trade.presentation.page2.DomeMyTradeListPage2Fragment;

/**
 * Callback invoked with the fragment.
 */
public interface Page2Callback {
    void onReady(DomeMyTradeListPage2Fragment fragment);

    /** Injects the page's members (its scroll delegate). */
    void inject(DomeMyTradeListPage2Fragment fragment);
}
