/*
 * Adapts FragmentBottomSheetDialogV3Binding.inflate to a three-argument function, so code that
 * expects a Function3 of inflater, optional parent and attach flag can produce the binding.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.core.ui.bottomsheet.databinding.FragmentBottomSheetDialogV3Binding

internal object CommonBottomSheetDialogFragmentBindingInflaterClosure :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentBottomSheetDialogV3Binding> {
    /**
     * attachToParent decides whether the inflated root is added to group; group may be null.
     */
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBottomSheetDialogV3Binding = FragmentBottomSheetDialogV3Binding.inflate(inflater, group, attachToParent)

}
