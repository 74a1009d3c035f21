/*
 * A click listener that sends every click to the send-confirm activity's static handleClick. It
 * also has a shared static helper that hands out a cached random int.
 */
package app.network;

import android.view.View;

import java.util.Random;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm.SomeOrderAlarmTalkSendConfirmActivity;

public final class AlarmTalkSendConfirmClickListener implements View.OnClickListener {
   public static int counter;
   public static int randomValue;
   private SomeOrderAlarmTalkSendConfirmActivity activity;

   // Draws a new random value once every 8756127 calls and returns the cached one otherwise.
   public static int nextRandom() {
      int current = counter;
      // The counter is tested before it is incremented. The first call sees 0 and draws a value,
      // and the following calls reuse it. The call that sees 8756127, the 8756128th, draws again.
      int remainder = current % 8756127;
      int next = current + 1;
      counter = next;
      if(remainder != 0) {
         return randomValue;
      } else {
         randomValue = (new Random()).nextInt();
         return randomValue;
      }
   }

   public AlarmTalkSendConfirmClickListener(SomeOrderAlarmTalkSendConfirmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SomeOrderAlarmTalkSendConfirmActivity activity = this.activity;
      SomeOrderAlarmTalkSendConfirmActivity.handleClick(activity);
   }
}
