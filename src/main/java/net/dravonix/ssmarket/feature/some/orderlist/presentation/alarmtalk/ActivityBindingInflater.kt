/*
 * Function object that inflates the alarm talk screen's view binding from a LayoutInflater, usable
 * wherever a LayoutInflater-to-binding function is expected.
 */
package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkActivityBinding

internal object ActivityBindingInflater : (LayoutInflater) -> SomeOrderAlarmTalkActivityBinding {

    override operator fun invoke(inflater: LayoutInflater) =
        SomeOrderAlarmTalkActivityBinding.inflate(inflater)
}
