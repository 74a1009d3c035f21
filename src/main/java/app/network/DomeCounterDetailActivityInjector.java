/*
 * Provides a static helper that writes a SessionChecker into a DomeCounterDetailActivity's
 * sessionChecker field, replacing any value already there.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.DomeCounterDetailActivity;

public final class DomeCounterDetailActivityInjector implements InstanceInjector<DomeCounterDetailActivity> {

    public static void injectSessionChecker(DomeCounterDetailActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
