/*
 * Supplies creation extras for building a view model from a lazily held store owner. It uses the
 * owner's default extras when the owner offers them and empty extras otherwise.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ViewModelExtrasProvider(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner here, when extras are requested, rather than when
        // this provider is built.
        val viewModelStoreOwner = viewModelLazy.value

        return if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
