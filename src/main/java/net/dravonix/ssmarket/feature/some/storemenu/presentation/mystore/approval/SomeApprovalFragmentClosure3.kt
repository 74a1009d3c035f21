/*
 * Resolves the lazily held owner on each call and yields that owner's default CreationExtras.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * owner의 기본 CreationExtras를, 없으면 CreationExtras.Empty를 반환한다.
 */
class SomeApprovalFragmentClosure3(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * An owner that lacks HasDefaultViewModelProviderFactory gets CreationExtras.Empty, so the
     * result is never null.
     */
    override fun invoke(): CreationExtras {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
