/*
 * Supplies the CreationExtras for a lazily resolved owner, taking the owner's default extras when
 * it provides them.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DDuClosure5(
    private val viewModelOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val factoryProducer: (() -> ViewModelProvider.Factory)? = null

    override fun invoke(): CreationExtras {
        val viewModelStoreOwner = viewModelOwner.value
        // Only owners that implement HasDefaultViewModelProviderFactory expose default extras. Any
        // other owner gets CreationExtras.Empty, and the first call resolves the Lazy either way.
        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
