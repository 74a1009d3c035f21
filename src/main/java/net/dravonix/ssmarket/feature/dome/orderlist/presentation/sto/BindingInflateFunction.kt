/*
 * Exposes FragmentDomeOrderlistStoBinding.inflate as a plain function value of type
 * (LayoutInflater, ViewGroup?, Boolean) to binding, so the layout can be passed wherever such an
 * inflater function is expected.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.dome.orderlist.databinding.FragmentDomeOrderlistStoBinding

internal object BindingInflateFunction : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeOrderlistStoBinding {

    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDomeOrderlistStoBinding {
        return FragmentDomeOrderlistStoBinding.inflate(inflater, group, attachToParent)
    }
}
