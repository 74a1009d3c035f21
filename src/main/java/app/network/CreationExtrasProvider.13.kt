/*
 * Supplies the CreationExtras for a view model owner that is resolved lazily, only when the
 * function is invoked.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class CreationExtrasProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val owner = lazyOwner.value
        // Owners that do not implement HasDefaultViewModelProviderFactory yield null here, so they
        // fall back to CreationExtras.Empty below.
        val defaultViewModelCreationExtras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return if (defaultViewModelCreationExtras != null) {
            defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
