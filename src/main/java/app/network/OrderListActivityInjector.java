/*
 * Assigns the given SessionChecker directly to the activity's sessionChecker field, with no null
 * check or other validation.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.SomeOrderListActivity;

public final class OrderListActivityInjector implements InstanceInjector<SomeOrderListActivity> {
    public static void injectSessionChecker(SomeOrderListActivity someOrderListActivity, SessionChecker sessionChecker) {
        someOrderListActivity.sessionChecker = sessionChecker;
    }
}
