/*
 * Returns the ViewModelStore of the owner held by ownerDelegate; reading value makes the Lazy
 * create the owner on first access if it has not yet done so.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CommonBottomSheetDialogFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
