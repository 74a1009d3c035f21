/*
 * Works like SomeApprovalFragmentClosure3: it resolves the lazily held owner on each call and
 * returns its CreationExtras, never null.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * owner의 기본 CreationExtras를, 없으면 CreationExtras.Empty를 반환한다.
 */
class SomeApprovalFragmentClosure6(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * The safe cast gives null for an owner without a default factory, and the elvis operator then
     * supplies the empty extras.
     */
    override fun invoke(): CreationExtras =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
