/*
 * Returns the lazily resolved owner's default creation extras, or empty extras if it has no
 * default factory.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class OwnerCreationExtras(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the lazy value resolves the owner on first use.
        val owner = lazy.value
        val typed = (owner as? HasDefaultViewModelProviderFactory)
        return typed?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
