/*
 * A Boolean callback bound to the send-confirm activity. Invoke packs the activity and the value
 * into an argument array. It hands that array, four ints from MessagingKt.asBinder and two fixed
 * constants to the activity's static dispatch, then returns the result cast to Unit.
 */
package app.network;

import com.google.firebase.messaging.MessagingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm.SomeOrderAlarmTalkSendConfirmActivity;

public final class AlarmTalkSendConfirmBooleanInvoker implements Function1 {
   private SomeOrderAlarmTalkSendConfirmActivity activity;

   public AlarmTalkSendConfirmBooleanInvoker(SomeOrderAlarmTalkSendConfirmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // A non-Boolean argument fails this cast with a ClassCastException before dispatch is
      // reached.
      Object[] args = new Object[]{this.activity, (Boolean)value};
      int first = MessagingKt.asBinder();
      int second = MessagingKt.asBinder();
      int third = MessagingKt.asBinder();
      int fourth = MessagingKt.asBinder();
      // Forwards through the activity's argument-array dispatcher.
      return (Unit)SomeOrderAlarmTalkSendConfirmActivity.dispatch(args, 1795803910, third, first, second, fourth, -1795803910);
   }
}
