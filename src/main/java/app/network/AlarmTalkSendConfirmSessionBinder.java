/*
 * A member injector whose static method stores the given session checker in the send-confirm
 * activity's sessionChecker field, replacing any earlier value.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm.SomeOrderAlarmTalkSendConfirmActivity;

public final class AlarmTalkSendConfirmSessionBinder implements InstanceInjector<SomeOrderAlarmTalkSendConfirmActivity> {
   public static void injectMembers(SomeOrderAlarmTalkSendConfirmActivity activity, SessionChecker sessionChecker) {
      activity.sessionChecker = sessionChecker;
   }
}
