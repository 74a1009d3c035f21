/*
 * Adapts the generated binding's static inflate call into a three-argument function value, passing
 * the inflater, optional parent and attach flag through unchanged.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.rank.databinding.SomeRankFragmentBinding

internal object BindingInflaterReference : Function3<LayoutInflater, ViewGroup?, Boolean, SomeRankFragmentBinding> { override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SomeRankFragmentBinding = SomeRankFragmentBinding.inflate(inflater, parent, attachToParent) }
