/*
 * Yields the CreationExtras for a ViewModel by taking the first non-null of three sources: extras
 * from extrasProducer, the owner's default creation extras when the owner from ownerDelegate
 * implements HasDefaultViewModelProviderFactory, and otherwise CreationExtras.Empty.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CommonBottomSheetDialogFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {

    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
