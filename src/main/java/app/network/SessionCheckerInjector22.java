/*
 * Static helper that writes a SessionChecker into a SomeStoreNoticeListActivity's sessionChecker
 * field; a null instance throws NullPointerException.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storenotice.presentation.SomeStoreNoticeListActivity;

public final class SessionCheckerInjector22 implements InstanceInjector<SomeStoreNoticeListActivity> {
    public static void injectSessionChecker(SomeStoreNoticeListActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
