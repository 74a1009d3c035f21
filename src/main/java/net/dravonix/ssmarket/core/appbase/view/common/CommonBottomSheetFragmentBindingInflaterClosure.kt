/*
 * Wraps the generated binding's static inflate in a three-argument function object, so code
 * expecting an (inflater, parent, attach) lambda can build FragmentBottomSheetDialogV3Binding; a
 * null parent passes through unchanged.
 */
package net.dravonix.ssmarket.core.appbase.view.common

import android.view.LayoutInflater
import android.view.ViewGroup

import net.dravonix.ssmarket.core.appbase.databinding.FragmentBottomSheetDialogV3Binding

internal object CommonBottomSheetFragmentBindingInflaterClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBottomSheetDialogV3Binding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBottomSheetDialogV3Binding {
        return FragmentBottomSheetDialogV3Binding.inflate(inflater, group, attachToParent)
    }

}
