/*
 * An interface with a single method that takes the alarm talk activity to inject.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.SomeOrderAlarmTalkActivity;

public interface AlarmTalkActivityReader {
   void injectActivity(SomeOrderAlarmTalkActivity activity);
}
