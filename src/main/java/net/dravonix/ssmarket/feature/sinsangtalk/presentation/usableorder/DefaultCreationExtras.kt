/*
 * Supplies the CreationExtras used to create a view model, and only reads the lazily held owner
 * when invoked.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtras(private val lazyStoreOwner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An owner that lacks default extras, such as a bare ViewModelStoreOwner, gets
        // CreationExtras.Empty.
        return when (val store = lazyStoreOwner.value) {
            is HasDefaultViewModelProviderFactory -> store.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
