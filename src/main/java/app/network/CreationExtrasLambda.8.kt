/*
 * Supplies ViewModel creation extras from an owner that is resolved only when the function is
 * invoked.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
): (() -> CreationExtras) {
    // Always null; extras come only from the owner.
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Reading ownerLazy.value resolves the owner on first call; an owner without a default
        // factory yields CreationExtras.Empty instead of failing.
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
