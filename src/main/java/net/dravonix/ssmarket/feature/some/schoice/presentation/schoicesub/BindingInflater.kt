/*
 * Wraps the generated FragmentSchoiceSubBinding.inflate call as a singleton three-argument
 * function value, passing the inflater, the optional parent and the attach flag straight through
 * to it.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.schoice.databinding.FragmentSchoiceSubBinding

@Suppress("ktlint", "detekt")
internal object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSchoiceSubBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSchoiceSubBinding = FragmentSchoiceSubBinding.inflate(inflater, parent, attachToParent)
}
