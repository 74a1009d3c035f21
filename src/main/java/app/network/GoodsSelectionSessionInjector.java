/*
 * Static helper that writes a SessionChecker straight into the activity's sessionChecker field. It
 * keeps no state of its own.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection.DomeDetailCutGoodsSelectionActivity;

public final class GoodsSelectionSessionInjector implements InstanceInjector<DomeDetailCutGoodsSelectionActivity> {
    public static void injectSessionChecker(DomeDetailCutGoodsSelectionActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
