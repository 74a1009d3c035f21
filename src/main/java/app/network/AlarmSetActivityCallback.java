/*
 * Single-method callback that receives a SomeAlarmSetActivity instance.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some.SomeAlarmSetActivity;

public interface AlarmSetActivityCallback {
    void onActivity(SomeAlarmSetActivity someAlarmSetActivity);
}
