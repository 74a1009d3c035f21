/*
 * Zero-argument function that calls ownerProducer on every invocation, so the owner is fetched
 * afresh each time rather than held.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet

import androidx.lifecycle.ViewModelStoreOwner

class CommonBottomSheetDialogFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {

    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
