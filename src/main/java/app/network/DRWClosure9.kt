package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the owner's creation extras, or empty extras when the owner has no default factory.
class DRWClosure9(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
   /**
    * Reading the lazy owner here resolves it. Owners lacking a default factory get no extras
    * rather than an error.
    */
   override operator fun invoke(): CreationExtras =
        owner.value.let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
