/*
 * Supplies the CreationExtras for a view model request, taken from an owner that is resolved
 * through a Lazy.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val viewModelOwner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    private val ownerGetter: (() -> ViewModelStoreOwner)? = null

    /**
     * Reading the Lazy here creates the owner on first use; an owner without default extras yields
     * CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras {
        val owner = viewModelOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
