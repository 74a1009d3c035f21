/*
 * Adapts SomeOrderAlarmTalkFragmentBinding.inflate to a three-argument function type, so binding
 * inflation can be passed around as a value. invoke only forwards to inflate, which in turn
 * forwards to the binding's static inflate with the same arguments.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.orderlist.databinding.SomeOrderAlarmTalkFragmentBinding

internal class InflateBindingFunction : (LayoutInflater, ViewGroup?, Boolean) -> SomeOrderAlarmTalkFragmentBinding {
    companion object {
        /**
         * One shared instance is enough because the class holds no state.
         */
        @JvmField
        val instance = InflateBindingFunction()
    }

    fun inflate(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): SomeOrderAlarmTalkFragmentBinding {
        return SomeOrderAlarmTalkFragmentBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): SomeOrderAlarmTalkFragmentBinding {
        return inflate(layoutInflater, viewGroup, attachToParent)
    }
}
