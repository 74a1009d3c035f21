/*
 * Gives a MyMbs activity its session checker by writing the activity's sessionChecker field
 * directly.
 */
package app.network;

import net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs.DomeMyMbsActivity;

public final class MyMbsSessionInjector implements InstanceInjector<DomeMyMbsActivity> {
    /**
     * The method is static, so no injector instance is needed, and each call overwrites any
     * earlier value.
     */
    public static void injectSessionChecker(DomeMyMbsActivity instance, SessionChecker sessionChecker2) {
        instance.sessionChecker = sessionChecker2;
    }
}
