/*
 * Supplies view model creation extras from a lazily resolved store owner, and resolves the owner
 * only when invoked.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = createExtras()

    fun createExtras(): CreationExtras {
        val owner = lazy.value
        // An owner without a default factory yields CreationExtras.Empty instead of failing.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
