/*
 * Supplies CreationExtras from a lazily resolved ViewModelStoreOwner, falling back to
 * CreationExtras.Empty when that owner offers no default extras.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class GngClosure6(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = creationExtras()

    fun creationExtras(): CreationExtras {
        // Reading value runs the Lazy's initializer on the first call; later calls reuse that
        // owner.
        val owner = lazy.value
        // A safe cast yields null for owners that lack a default factory, which selects the Empty
        // fallback below.
        val factory = owner as? HasDefaultViewModelProviderFactory
        return factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
