/*
 * A static helper that assigns the given SessionChecker directly to the activity's field. Null is
 * stored as is.
 */
package app.network;

import net.dravonix.ssmarket.feature.dome.top30.presentation.DomeTop30ManageActivity;

public final class ManageActivityInjector implements MemberInjector<DomeTop30ManageActivity> {
    public static void injectSessionChecker(DomeTop30ManageActivity instance, SessionChecker checker) {
        instance.sessionChecker = checker;
    }
}
