/*
 * Holds the same AlarmSetViewModel class name string and field type as AlarmSetViewModelKeys, in a
 * separate class.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel;

public final class AlarmSetViewModelKeysAlt {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel";
    static AlarmSetViewModel keepFieldType;
}
