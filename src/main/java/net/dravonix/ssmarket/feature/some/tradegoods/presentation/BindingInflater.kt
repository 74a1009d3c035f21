/*
 * Adapts SomeHomePage3FragmentBinding.inflate into a plain three-argument function object, so it
 * can be passed wherever an inflater function of that shape is expected, with all arguments
 * forwarded unchanged.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.tradegoods.databinding.SomeHomePage3FragmentBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SomeHomePage3FragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SomeHomePage3FragmentBinding = SomeHomePage3FragmentBinding.inflate(inflater, parent, attachToParent)
}
