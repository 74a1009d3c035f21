/*
 * Yields CreationExtras: the lazy owner's defaults if it implements
 * HasDefaultViewModelProviderFactory, or CreationExtras.Empty otherwise.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class GrGClosure8(
    private val ownerProducer: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // Reading value initializes the lazy owner on first use.
        val owner = ownerProducer.value
        return when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
