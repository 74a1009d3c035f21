/*
 * Gives creation extras from the lazily resolved owner: its default extras if it has a default
 * factory, else CreationExtras.Empty. Reading value initializes the Lazy once.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

    class GkFClosure2(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val ownerProducer = owner.value
            return when (ownerProducer) {
                is HasDefaultViewModelProviderFactory -> ownerProducer.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }
    }
