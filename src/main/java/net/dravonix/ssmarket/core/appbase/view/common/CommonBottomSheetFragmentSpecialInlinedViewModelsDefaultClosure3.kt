/*
 * Returns the viewModelStore of the lazily held owner, resolving the delegate on first call.
 */
package net.dravonix.ssmarket.core.appbase.view.common

import x.Ul
import x.Up

class CommonBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<Ul>) :
    () -> Up {
    override fun invoke(): Up {
        return ownerDelegate.value.viewModelStore
    }
}
