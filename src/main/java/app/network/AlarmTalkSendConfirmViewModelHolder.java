/*
 * Holds the send-confirm view model's fully qualified class name as a string, plus a static field
 * declared with that view model type.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm.SomeOrderAlarmTalkSendConfirmViewModel;

public final class AlarmTalkSendConfirmViewModelHolder {
   public static String className = "net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm.SomeOrderAlarmTalkSendConfirmViewModel";
   static SomeOrderAlarmTalkSendConfirmViewModel keepFieldType;
}
