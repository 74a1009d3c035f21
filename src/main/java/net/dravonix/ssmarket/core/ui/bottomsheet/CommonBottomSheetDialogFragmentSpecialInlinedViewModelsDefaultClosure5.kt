/*
 * Picks the ViewModelProvider.Factory to use. It takes the owner's default factory when the owner
 * from ownerDelegate implements HasDefaultViewModelProviderFactory, and otherwise the default
 * factory of thisViewModels. Reading ownerDelegate.value creates the owner if the Lazy has not yet
 * done so.
 */
package net.dravonix.ssmarket.core.ui.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CommonBottomSheetDialogFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.let { it.defaultViewModelProviderFactory } ?: run { thisViewModels.defaultViewModelProviderFactory }
    }
}
