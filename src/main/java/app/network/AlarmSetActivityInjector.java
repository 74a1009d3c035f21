/*
 * Stores a session checker on a SomeAlarmSetActivity by writing straight into its sessionChecker
 * field.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.SomeAlarmSetActivity;

public final class AlarmSetActivityInjector implements InstanceInjector<SomeAlarmSetActivity> {
    /**
     * Static and stateless, so any caller holding both objects can run it; a later call replaces
     * the earlier checker.
     */
    public static void injectSessionChecker(SomeAlarmSetActivity someAlarmSetActivity, SessionChecker sessionChecker) {
        someAlarmSetActivity.sessionChecker = sessionChecker;
    }
}
