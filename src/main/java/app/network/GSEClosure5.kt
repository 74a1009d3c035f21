/*
 * Supplies creation extras for building a view model. It returns the lazily resolved owner's
 * default extras when the owner has a default factory, and CreationExtras.Empty otherwise.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Returns the owner's default creation extras, or empty extras.
class GSEClosure5(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

  override fun invoke(): CreationExtras {
        val owner = lazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
