/*
 * Static setters that write collaborators directly into fields of the given activity; each call
 * replaces the previous value, so the last call wins.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome.DomeGoodsDetailActivity;

public final class DomeGoodsDetailActivityMembersInjector implements InstanceInjector<DomeGoodsDetailActivity> {

    public static void injectSessionChecker(DomeGoodsDetailActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }

    /**
     * The RequestLauncher argument is stored in the field named deepLinkCreator.
     */
    public static void injectDeepLinkCreator(DomeGoodsDetailActivity activity, RequestLauncher requestLauncher) {
        activity.deepLinkCreator = requestLauncher;
    }

}
