/*
 * Returns the lazy owner's default creation extras when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise, so a plain
 * ViewModelStoreOwner still yields usable extras.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class EaLClosure7(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryOwner = lazy.value as? HasDefaultViewModelProviderFactory
        val defaultViewModelCreationExtras = factoryOwner?.defaultViewModelCreationExtras
        return defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
