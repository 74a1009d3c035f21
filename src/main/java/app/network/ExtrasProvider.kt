/*
 * Supplies view-model creation extras from an owner that is resolved only when invoked.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading owner.value forces the lazy owner, and an owner without a default factory gets
        // CreationExtras.Empty.
        val ssdOwner = owner.value
        return if (ssdOwner is HasDefaultViewModelProviderFactory) {
            ssdOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
