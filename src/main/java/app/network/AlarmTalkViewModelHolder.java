/*
 * Stores the alarm talk view model's qualified class name as a string and declares a static field
 * of that view model type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkViewModel;

public final class AlarmTalkViewModelHolder {
   public static String className = "net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkViewModel";
   static SomeOrderAlarmTalkViewModel keepFieldType;
}
