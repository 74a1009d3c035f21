/*
 * Static helper that assigns the given SessionChecker to the activity's sessionChecker field,
 * replacing any value already there.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchinput.SomeIntegratedSearchInputActivity;


public final class SessionCheckerInjector15 implements InstanceInjector<SomeIntegratedSearchInputActivity> {
    public static void injectSessionChecker(SomeIntegratedSearchInputActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
