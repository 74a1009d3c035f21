/*
 * A static helper that assigns the given SessionChecker directly to a DomeStoreTagActivity's
 * field. Null is stored as is.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.storetag.presentation.DomeStoreTagActivity;

public final class StoreTagInjector implements MemberInjector<DomeStoreTagActivity> {
    public static void injectSessionChecker(DomeStoreTagActivity instance, SessionChecker checker) {
        instance.sessionChecker = checker;
    }
}
