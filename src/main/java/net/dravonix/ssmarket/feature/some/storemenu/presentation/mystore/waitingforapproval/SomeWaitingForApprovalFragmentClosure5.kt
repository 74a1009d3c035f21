/*
 * Function object that yields the ViewModelStore of an owner held behind a Lazy.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the owner's ViewModelStore.
 */
class SomeWaitingForApprovalFragmentClosure5(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The first read of ownerLazy.value runs its initializer, so the owner is resolved only when a
     * store is requested.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
