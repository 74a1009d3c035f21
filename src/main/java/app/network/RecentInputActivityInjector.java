/*
 * Implements MembersInjector with a static setter that writes the given SessionChecker into a
 * RecentInputActivity's sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.recentinput.presentation.RecentInputActivity;

public final class RecentInputActivityInjector implements MembersInjector<RecentInputActivity> {
    public static void injectSessionChecker(RecentInputActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
