/*
 * Writes a given SessionChecker straight into the sessionChecker field of an AlarmActivity that
 * already exists, through one static helper.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmActivity;

public final class AlarmActivitySessionInjector implements InstanceInjector<AlarmActivity> {
    public static void injectSessionChecker(AlarmActivity instance, SessionChecker sessionChecker) {
        instance.sessionChecker = sessionChecker;
    }
}
