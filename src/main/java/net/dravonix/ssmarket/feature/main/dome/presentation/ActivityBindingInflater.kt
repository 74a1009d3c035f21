/*
 * Inflates ActivityDomeMainBinding from a given LayoutInflater, as a function object passable
 * wherever such a lambda is expected.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.main.dome.databinding.ActivityDomeMainBinding

internal object ActivityBindingInflater : (LayoutInflater) -> ActivityDomeMainBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityDomeMainBinding.inflate(inflater)
}
