package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeViewModel;

/**
 * Pairs the view model's class name with a field of that type.
 */
public final class GoodsUpHomeViewModelRef {
    public static String className = "net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeViewModel";
    // Keeps the view model type referenced alongside its class-name key.
    static DomeMembershipGoodsUpHomeViewModel keepFieldType;
}
