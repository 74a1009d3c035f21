/*
 * Resolves creation extras from a lazily obtained owner. If that owner has no default factory, the
 * result falls back to empty extras instead of failing.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasOrEmptyLambda(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
