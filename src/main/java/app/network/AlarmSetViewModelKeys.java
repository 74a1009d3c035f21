/*
 * Exposes the AlarmSetViewModel class name as a mutable public static string, next to a
 * package-private static field of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel;

public final class AlarmSetViewModelKeys {
    public static String viewModelClassName = "net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.AlarmSetViewModel";
    static AlarmSetViewModel keepFieldType;
}
