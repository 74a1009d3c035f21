/*
 * Click listener that ignores the clicked view and hands each click to the alarm activity's
 * companion onFabClick, for the activity given at construction.
 */
package app.network;

import android.view.View;

import net.dravonix.ssmarket.feature.common.alarm.presentation.AlarmActivity;

public final class AlarmActivityClickListener implements View.OnClickListener {
   private AlarmActivity activity;

   public AlarmActivityClickListener(AlarmActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      AlarmActivity.Companion.onFabClick(this.activity);
   }
}
