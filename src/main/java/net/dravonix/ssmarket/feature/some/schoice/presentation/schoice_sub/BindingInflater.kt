/*
 * Inflates the FragmentSchoiceSubBinding view binding. It is exposed as a plain three-argument
 * function object, so it can be passed wherever such an inflater lambda is expected.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.schoice.databinding.FragmentSchoiceSubBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSchoiceSubBinding {
	override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSchoiceSubBinding {
		return FragmentSchoiceSubBinding.inflate(
			inflater,
			parent,
			attachToParent
		)
	}
}
