/*
 * Injection entry point that receives a SomeHomePageSaleGoodsFragment to populate.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.salegoods.presentation.SomeHomePageSaleGoodsFragment;

public interface SaleGoodsFragmentInjector {
    void inject(SomeHomePageSaleGoodsFragment instance);
}
