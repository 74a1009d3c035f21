/*
 * Chooses the ViewModelProvider.Factory for the bottom sheet's view model and resolves the owner
 * only when it is first invoked.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SomeMyGoodsListCreateOrModifyFolderBottomSheetFactoryLambda(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = lazyOwner.value
        // Uses the owner's default factory when it offers one. Otherwise it falls back to the
        // fragment's own default factory.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
