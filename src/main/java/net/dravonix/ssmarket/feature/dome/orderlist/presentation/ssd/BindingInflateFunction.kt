/*
 * Wraps the generated binding's three-argument inflate call in a function object, so code that
 * expects a (LayoutInflater, ViewGroup?, Boolean) -> binding function can build this fragment's
 * binding.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.FragmentDomeOrderlistSsdBinding

internal object BindingInflateFunction :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDomeOrderlistSsdBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentDomeOrderlistSsdBinding = FragmentDomeOrderlistSsdBinding.inflate(p1, p2, p3)
}
