/*
 * Static helper that assigns a SessionChecker directly to the activity's sessionChecker field,
 * with no null check.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome.DomeAlarmSetActivity;

// 알람 설정 액티비티의 멤버 주입 객체
public final class DomeAlarmSetMembersInjector implements InstanceInjector<DomeAlarmSetActivity> {

    public static void injectSessionChecker(DomeAlarmSetActivity activity, SessionChecker sessionChecker) {
        activity.sessionChecker = sessionChecker;
    }

}
