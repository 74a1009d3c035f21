/*
 * A one-argument Kotlin function bound to an activity: each invoke ignores its argument and
 * returns whatever the activity's static onResultReceived returns for that activity.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkActivity;

public final class AlarmTalkActivityInvoker implements Function1 {
   private SomeOrderAlarmTalkActivity activity;

   public AlarmTalkActivityInvoker(SomeOrderAlarmTalkActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object result) {
      SomeOrderAlarmTalkActivity activity = this.activity;
      return SomeOrderAlarmTalkActivity.onResultReceived(activity);
   }
}
