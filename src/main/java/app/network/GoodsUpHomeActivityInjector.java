/*
 * Writes the given SessionChecker straight into the goods-up home activity's sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home.DomeMembershipGoodsUpHomeActivity;

public final class GoodsUpHomeActivityInjector implements MembersInjector<DomeMembershipGoodsUpHomeActivity> {
    public static void injectMembers(DomeMembershipGoodsUpHomeActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
