/*
 * Returns the ViewModelStore of a lazily resolved owner and resolves that owner on first
 * invocation.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SomeMyGoodsListCreateOrModifyFolderBottomSheetViewModelStoreLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
