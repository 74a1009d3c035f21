/*
 * Zero-argument function that returns the Fragment given at construction on every call.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet

import androidx.fragment.app.Fragment

class CommonBottomSheetDialogFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment,
) : Function0<Fragment> {

    override operator fun invoke(): Fragment {
        return thisViewModels
    }
}
