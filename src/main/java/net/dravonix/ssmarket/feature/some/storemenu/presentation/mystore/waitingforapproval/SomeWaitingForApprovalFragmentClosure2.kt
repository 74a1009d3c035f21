package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the owner's default ViewModelProvider.Factory, falling back to the Fragment's one
 * when the owner does not provide its own.
 */
class SomeWaitingForApprovalFragmentClosure2(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerLazy.value here resolves the owner on first call. An owner without a default
     * factory falls back to the Fragment's own factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
