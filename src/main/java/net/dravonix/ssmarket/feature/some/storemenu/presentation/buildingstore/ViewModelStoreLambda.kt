/*
 * Supplies the view model store by resolving the lazy owner and returning that owner's store.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
