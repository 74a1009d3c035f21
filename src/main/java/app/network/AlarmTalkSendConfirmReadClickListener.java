/*
 * A click listener bound to the send-confirm activity. Each click goes to the activity's static
 * handleSecondClick, not handleClick as in the other send-confirm listener, and the view is not
 * passed.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm.SomeOrderAlarmTalkSendConfirmActivity;

public final class AlarmTalkSendConfirmReadClickListener implements View.OnClickListener {
   private SomeOrderAlarmTalkSendConfirmActivity activity;

   public AlarmTalkSendConfirmReadClickListener(SomeOrderAlarmTalkSendConfirmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SomeOrderAlarmTalkSendConfirmActivity activity = this.activity;
      SomeOrderAlarmTalkSendConfirmActivity.handleSecondClick(activity);
   }
}
