/*
 * Injection entry point that the goods selection base activity calls through a cast once a context
 * is available.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionActivity;

public interface GoodsSelectionActivityInjectorComponent {
    void inject(DomeMembershipGoodsUpGoodsSelectionActivity activity);
}
