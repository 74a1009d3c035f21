/*
 * Provides a static helper that stores the given SessionChecker into the activity's sessionChecker
 * field as is; a null value is stored too.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.recentorder.presentation.container.SomeRecentOrderContainerActivity;

public final class RecentOrderActivityInjector implements InstanceInjector<SomeRecentOrderContainerActivity> {
    public static void injectSessionChecker(SomeRecentOrderContainerActivity instance, SessionChecker value) {
        instance.sessionChecker = value;
    }
}
