/*
 * A stateless touch listener that passes only the motion event to the activity's static
 * handleTouch. Its boolean result tells Android whether the touch was consumed.
 */
package app.network;

import android.view.MotionEvent;
import android.view.View;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm.SomeOrderAlarmTalkSendConfirmActivity;

public final class AlarmTalkSendConfirmTouchListener implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return SomeOrderAlarmTalkSendConfirmActivity.handleTouch(event);
   }
}
