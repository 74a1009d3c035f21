/*
 * Holds the alarm talk fragment view model's fully qualified class name as a string, plus a static
 * field declared with that type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel;

public final class AlarmTalkFragmentViewModelKeys {
   public static String className = "net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.page1.SomeOrderAlarmTalkFragmentViewModel";
   static SomeOrderAlarmTalkFragmentViewModel keepFieldType;
}
