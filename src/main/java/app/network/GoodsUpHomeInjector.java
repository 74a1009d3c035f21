/*
 * Declares one method that receives the goods-up home activity for injection.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeActivity;

public interface GoodsUpHomeInjector {
    void inject(DomeMembershipGoodsUpHomeActivity activity);
}
