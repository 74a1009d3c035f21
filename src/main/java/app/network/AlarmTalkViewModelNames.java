/*
 * Keeps the fully qualified name of SomeOrderAlarmTalkFragmentViewModel as a reassignable string,
 * beside an unassigned field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel;

/**
 * ViewModel 메타 정보.
 */
public final class AlarmTalkViewModelNames {
    static SomeOrderAlarmTalkFragmentViewModel keepFieldType;
    public static String className = "net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel";
}
