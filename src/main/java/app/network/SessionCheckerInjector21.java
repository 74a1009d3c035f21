/*
 * Assigns the given SessionChecker straight to the activity's sessionChecker field through a
 * static method that uses no injector instance state.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.pay.presentation.paylist.SomePayListActivity;

public final class SessionCheckerInjector21 implements InstanceInjector<SomePayListActivity> {
    public static void injectSessionChecker(SomePayListActivity activity, SessionChecker checker) {
        activity.sessionChecker = checker;
    }
}
