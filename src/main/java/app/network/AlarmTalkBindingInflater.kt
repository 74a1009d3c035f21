/*
 * Adapts the generated binding's inflate call to a three-argument function object, passing the
 * inflater, optional parent and attach flag straight through unchanged.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkSendListFragmentBinding

internal object AlarmTalkBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SomeOrderAlarmTalkSendListFragmentBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): SomeOrderAlarmTalkSendListFragmentBinding =
        SomeOrderAlarmTalkSendListFragmentBinding.inflate(inflater, group, attachToParent)
}
