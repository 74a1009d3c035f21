/*
 * Adapts the generated binding's inflate call to a three-argument function, so code that expects a
 * (LayoutInflater, ViewGroup?, Boolean) producer can build the home fragment's view from it.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.dome.home.databinding.FragmentDomeHomeBinding

internal object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDomeHomeBinding> {
    
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentDomeHomeBinding {
        return FragmentDomeHomeBinding.inflate(inflater, parent, attachToParent)
    }
}
