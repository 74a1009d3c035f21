/*
 * Supplies the CreationExtras for building a view model, taken from a lazily resolved
 * ViewModelStoreOwner.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The first call forces the lazy owner. An owner that is not a
        // HasDefaultViewModelProviderFactory gives CreationExtras.Empty instead of failing.
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
