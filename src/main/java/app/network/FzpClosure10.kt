/*
 * Returns creation extras for a lazily resolved store owner. These are the owner's defaults when
 * it offers a default factory, otherwise empty extras. The first call reads the lazy value and so
 * forces the owner to be produced.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FzpClosure10(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val ownerProducer = lazy.value
        return if (ownerProducer is HasDefaultViewModelProviderFactory)
            (ownerProducer as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
