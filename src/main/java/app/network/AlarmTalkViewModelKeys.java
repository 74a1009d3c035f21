/*
 * Holds the same pair as the alarm talk view model holder: a class-name string and a static field
 * of that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkViewModel;

public final class AlarmTalkViewModelKeys {
   public static String className = "net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkViewModel";
   static SomeOrderAlarmTalkViewModel keepFieldType;
}
