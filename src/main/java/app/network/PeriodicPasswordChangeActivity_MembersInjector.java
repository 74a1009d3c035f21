/*
 * Assigns the given SessionChecker to the activity's field, replacing any earlier value, as part
 * of member injection.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.login.presentation.periodicpw.PeriodicPasswordChangeActivity;

public final class PeriodicPasswordChangeActivity_MembersInjector implements
        MembersInjector<PeriodicPasswordChangeActivity> {
    public static void injectSessionChecker(PeriodicPasswordChangeActivity instance,
            SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
