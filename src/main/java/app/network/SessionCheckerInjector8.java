/*
 * Member injector that stores a SessionChecker in a SomeCsReturnDetailActivity's sessionChecker
 * field by plain assignment, with no null check.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.csreturn.presentation.detail.SomeCsReturnDetailActivity;

public final class SessionCheckerInjector8 implements InstanceInjector<SomeCsReturnDetailActivity> {
    public static void injectSessionChecker(SomeCsReturnDetailActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
