package app.network;

import net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.DomeHomeGoodsManagerActivity;


public final class DomeHomeGoodsManagerMembersInjector implements
        InstanceInjector<DomeHomeGoodsManagerActivity> {
    /**
     * Assigns the session checker straight to the goods manager activity's field.
     */
    public static void injectSessionChecker(
            DomeHomeGoodsManagerActivity instance,
            SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
