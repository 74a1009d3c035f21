/*
 * Returns the owner's default creation extras when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise. Each invoke reads
 * owner.value, which creates the lazy owner on first use.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DXIClosure8(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    // No custom extras producer is supplied.
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

}
