/*
 * The injection target for the send-confirm activity. The Hilt base activity calls injectActivity
 * on its component once.
 */
package app.network;

import net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm.SomeOrderAlarmTalkSendConfirmActivity;

public interface AlarmTalkSendConfirmInjector {
   void injectActivity(SomeOrderAlarmTalkSendConfirmActivity activity);
}
