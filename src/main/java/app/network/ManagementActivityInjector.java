/*
 * Members injector for the management activity. Its static helper assigns the given SessionChecker
 * straight to the activity's sessionChecker field, with no null check.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.global.presentation.management.ChinaMembershipManagementActivity;

public final class ManagementActivityInjector implements MembersInjector<ChinaMembershipManagementActivity> {
    public static void injectSessionChecker(ChinaMembershipManagementActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }
}
