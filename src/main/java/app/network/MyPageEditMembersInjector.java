/*
 * Static setter that writes the given SessionChecker directly into the activity's sessionChecker
 * field, with no null check.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.editinfo.presentation.local.DomeMyPageEditActivity;

public final class MyPageEditMembersInjector implements MembersInjector<DomeMyPageEditActivity> {
    public static void injectSessionChecker(DomeMyPageEditActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
