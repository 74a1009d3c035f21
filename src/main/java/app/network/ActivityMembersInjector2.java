/*
 * Writes a SessionChecker straight into the activity's sessionChecker field; the static method
 * takes both objects, so callers supply the instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.stock.presentation.management.SomeStockManagementActivity;

public final class ActivityMembersInjector2 implements InstanceInjector<SomeStockManagementActivity> {
    public static void injectSessionChecker(SomeStockManagementActivity someStockManagementActivity, SessionChecker sessionChecker) {
        someStockManagementActivity.sessionChecker = sessionChecker;
    }
}
