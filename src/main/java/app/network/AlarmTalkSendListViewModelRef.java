/*
 * Pairs a never-assigned static field of the SomeOrderAlarmTalkSendListViewModel type with that
 * class's fully qualified name as a public, non-final string.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2.SomeOrderAlarmTalkSendListViewModel;

/**
 * ViewModel 메타 정보.
 */
public final class AlarmTalkSendListViewModelRef {
    static SomeOrderAlarmTalkSendListViewModel keepFieldType;

    public static String className = "net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page2.SomeOrderAlarmTalkSendListViewModel";
}
