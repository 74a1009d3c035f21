/*
 * A member injector whose static method does all the work: it assigns the given session checker to
 * the activity's sessionChecker field.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkActivity;

public final class AlarmTalkActivitySessionBinder implements InstanceInjector<SomeOrderAlarmTalkActivity> {
   public static void injectMembers(SomeOrderAlarmTalkActivity activity, SessionChecker sessionChecker) {
      activity.sessionChecker = sessionChecker;
   }
}
