/*
 * Provides a static helper that writes a SessionChecker into the activity's sessionChecker field,
 * replacing any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.editinfo.presentation.local.SomeMyPageEditActivity;

public final class SomeMyPageEditActivityInjector implements MembersInjector<SomeMyPageEditActivity> {
    public static void injectSessionChecker(SomeMyPageEditActivity someMyPageEditActivity, SessionChecker sessionChecker) {
        someMyPageEditActivity.sessionChecker = sessionChecker;
    }
}
