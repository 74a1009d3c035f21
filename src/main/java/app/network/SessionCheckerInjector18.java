/*
 * Field injector for the store home activity: its static method stores the given session checker
 * directly into the target's sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.storehome.presentation.SomeStoreHomeActivity;

public final class SessionCheckerInjector18 implements InstanceInjector<SomeStoreHomeActivity> {
    public static void injectSessionChecker(SomeStoreHomeActivity target, SessionChecker mgr) {
        target.sessionChecker = mgr;
    }
}
