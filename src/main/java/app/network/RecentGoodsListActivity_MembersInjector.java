/*
 * Static helper that writes an injected session checker directly into the activity's field,
 * replacing any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.recentgoods.presentation.SomeRecentGoodsListActivity;

public final class RecentGoodsListActivity_MembersInjector implements InstanceInjector<SomeRecentGoodsListActivity> {
    public static void injectSessionChecker(SomeRecentGoodsListActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
