/*
 * Static helper that writes the given session checker straight into the activity's field, with no
 * null check.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.agency.presentation.request.SomeAgencyRequestActivity;

public final class SessionCheckerInjector14 implements InstanceInjector<SomeAgencyRequestActivity> {
    public static void injectSessionChecker(SomeAgencyRequestActivity agencyRequestActivity,
                                            SessionChecker sessionChecker) {
        agencyRequestActivity.sessionChecker = sessionChecker;
    }
}
