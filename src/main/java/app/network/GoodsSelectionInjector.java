/*
 * Contract that the generated component is cast to so the activity base can inject its activity.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionActivity;

public interface GoodsSelectionInjector {
    void inject(DomeDetailCutGoodsSelectionActivity app);
}
