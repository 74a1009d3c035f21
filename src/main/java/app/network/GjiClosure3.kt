/*
 * Supplies creation extras from the lazily resolved owner: its default extras when it has a
 * default factory, otherwise CreationExtras.Empty. The first call initializes the Lazy.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

    class GjiClosure3(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val ownerProducer = owner.value
            return when (ownerProducer) {
                is HasDefaultViewModelProviderFactory -> ownerProducer.defaultViewModelCreationExtras
                else -> CreationExtras.Empty
            }
        }
    }
