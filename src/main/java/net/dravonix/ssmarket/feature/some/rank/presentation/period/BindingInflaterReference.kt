/*
 * Adapts the generated binding's inflate call to a three-argument function, so any code expecting
 * a Function3 can build this fragment's binding from an inflater, optional parent and attach flag.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.rank.databinding.SomeRankPeriodFragmentBinding

internal object BindingInflaterReference : Function3<LayoutInflater, ViewGroup?, Boolean, SomeRankPeriodFragmentBinding> {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, isMount: Boolean): SomeRankPeriodFragmentBinding {
        return SomeRankPeriodFragmentBinding.inflate(layoutInflater, viewGroup, isMount)
    }
}
