/*
 * Writes the given SessionChecker directly into the goods selection activity's sessionChecker
 * field. That field must be reachable from this package.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection.DomeMembershipGoodsUpGoodsSelectionActivity;

public final class GoodsSelectionActivityInjector implements MembersInjector<DomeMembershipGoodsUpGoodsSelectionActivity> {
    public static void injectMembers(DomeMembershipGoodsUpGoodsSelectionActivity activity,
            SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
