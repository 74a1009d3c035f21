/*
 * Adapts the generated view-binding inflate call for the sub-container layout into a plain
 * three-argument function value.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import android.view.LayoutInflater
import android.view.ViewGroup

import net.dravonix.ssmarket.feature.some.domepick.databinding.FragmentSomeDomepickSubContainerBinding

internal object BindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentSomeDomepickSubContainerBinding {
    /**
     * Passes all three arguments straight through, so attachToParent set to true attaches the
     * inflated root to the container.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSomeDomepickSubContainerBinding = FragmentSomeDomepickSubContainerBinding.inflate(
        inflater,
        container,
        attachToParent
    )
}
