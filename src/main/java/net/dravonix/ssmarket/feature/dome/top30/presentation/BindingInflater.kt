/*
 * Singleton function that inflates the manage screen's view binding from a LayoutInflater, usable
 * wherever a (LayoutInflater) -> binding lambda is expected.
 */
package net.dravonix.ssmarket.feature.dome.top30.presentation

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.dome.top30.databinding.ActivityDomeTop30ManageBinding

private typealias BindingType = ActivityDomeTop30ManageBinding

internal object BindingInflater : Function1<LayoutInflater, BindingType> {
    override fun invoke(inflater: LayoutInflater): BindingType = BindingType.inflate(inflater)
}
