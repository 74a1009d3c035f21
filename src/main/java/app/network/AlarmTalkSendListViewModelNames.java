/*
 * Holds the fully qualified name of SomeOrderAlarmTalkSendListViewModel as a public, reassignable
 * string, next to a static field typed with that class.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2.SomeOrderAlarmTalkSendListViewModel;

/**
 * ViewModel 메타 정보.
 */
public final class AlarmTalkSendListViewModelNames {
    public static String className = "net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2.SomeOrderAlarmTalkSendListViewModel";
    static SomeOrderAlarmTalkSendListViewModel keepFieldType;
}
