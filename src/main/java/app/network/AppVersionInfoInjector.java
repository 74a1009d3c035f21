/*
 * Assigns a session checker and an app update manager straight into an AppVersionInfoActivity's
 * fields; each static setter replaces whatever value the field held.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.appversion.presentation.AppVersionInfoActivity;

public final class AppVersionInfoInjector implements InstanceInjector<AppVersionInfoActivity> {
    public static void injectSessionChecker(AppVersionInfoActivity activity, SessionChecker checker) {
        activity.sessionChecker = checker;
    }

    public static void injectAppUpdateManager(AppVersionInfoActivity activity, AppUpdateManager manager) {
        activity.appUpdateManager = manager;
    }
}
