/*
 * Function object that inflates the list screen's view binding from a LayoutInflater, for code
 * that takes a plain inflater-to-binding function.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.agency.databinding.ActivitySomeAgencyListBinding

internal object BindingInflater : (LayoutInflater) -> ActivitySomeAgencyListBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySomeAgencyListBinding {
        return ActivitySomeAgencyListBinding.inflate(inflater)
    }
}
