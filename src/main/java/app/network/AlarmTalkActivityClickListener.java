/*
 * A click listener that holds one activity and, on any click, calls that activity's static
 * handleClick with the stored activity.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkActivity;

public final class AlarmTalkActivityClickListener implements View.OnClickListener {
   private SomeOrderAlarmTalkActivity activity;

   public AlarmTalkActivityClickListener(SomeOrderAlarmTalkActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SomeOrderAlarmTalkActivity activity = this.activity;
      // Only the stored activity is passed on; the clicked view is ignored.
      SomeOrderAlarmTalkActivity.handleClick(activity);
   }
}
