/*
 * Supplies CreationExtras for a view model lookup, resolving the lazy owner only when it is
 * called.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class FragmentViewModelExtras(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    fun creationExtras(): CreationExtras {
        val owner = lazyOwner.value
        val result: CreationExtras
        // Owners without a default factory contribute no extras, so the result falls back to
        // CreationExtras.Empty.
        if (owner is HasDefaultViewModelProviderFactory) {
            result = owner.defaultViewModelCreationExtras
        } else {
            result = CreationExtras.Empty
        }
        return result
    }
}
