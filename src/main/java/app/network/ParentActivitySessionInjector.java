/*
 * A member injector for DomeOrderListParentActivity; its static helper writes the given
 * SessionChecker straight into the activity's sessionChecker field without checking it.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListParentActivity;

public final class ParentActivitySessionInjector implements InstanceInjector<DomeOrderListParentActivity> {
    public static void injectSessionChecker(DomeOrderListParentActivity domeOrderListParentActivity, SessionChecker sessionChecker) {
        domeOrderListParentActivity.sessionChecker = sessionChecker;
    }
}
