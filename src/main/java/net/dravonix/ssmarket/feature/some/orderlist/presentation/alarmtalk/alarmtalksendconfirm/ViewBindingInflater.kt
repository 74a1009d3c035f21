/*
 * Inflates the alarm-talk send-confirm screen's view binding from a layout inflater; as an object,
 * one stateless instance serves every caller.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalkSendConfirm

import android.view.LayoutInflater

import net.dravonix.ssmarket.feature.some.orderlist.databinding.ActivityAlarmTalkSendConfirmBinding

internal object ViewBindingInflater : (LayoutInflater) -> ActivityAlarmTalkSendConfirmBinding {

    override fun invoke(inflater: LayoutInflater): ActivityAlarmTalkSendConfirmBinding {
        return ActivityAlarmTalkSendConfirmBinding.inflate(inflater)
    }
}
