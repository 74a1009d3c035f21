/*
 * Wraps the generated view-binding inflate call in a singleton three-argument function, so it can
 * be passed wherever a (LayoutInflater, ViewGroup?, Boolean) lambda is expected.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.schoice.databinding.FragmentSchoiceMainBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSchoiceMainBinding {
    /**
     * invoke only forwards to inflate, which passes all three arguments unchanged to the generated
     * binding.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSchoiceMainBinding =
        inflate(inflater, parent, attachToParent)

    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSchoiceMainBinding =
        FragmentSchoiceMainBinding.inflate(inflater, parent, attachToParent)
}
