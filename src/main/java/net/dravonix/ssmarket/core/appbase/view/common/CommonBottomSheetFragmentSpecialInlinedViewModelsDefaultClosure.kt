/*
 * Function object that returns the fragment captured at construction on every call.
 */
package net.dravonix.ssmarket.core.appbase.view.common

import androidx.fragment.app.Fragment

class CommonBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
