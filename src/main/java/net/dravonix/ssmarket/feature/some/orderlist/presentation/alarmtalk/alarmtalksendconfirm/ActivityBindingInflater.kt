/*
 * Inflates the alarm-talk send-confirm screen's view binding from a LayoutInflater, as a function
 * object usable wherever a (LayoutInflater) -> binding lambda is expected.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk.alarmtalksendconfirm

import android.view.LayoutInflater

import net.dravonix.ssmarket.feature.some.orderlist.databinding.ActivityAlarmTalkSendConfirmBinding

internal object ActivityBindingInflater : Function1<LayoutInflater, ActivityAlarmTalkSendConfirmBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityAlarmTalkSendConfirmBinding {
        return ActivityAlarmTalkSendConfirmBinding.inflate(layoutInflater)
    }
}
