package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Takes the owner's default creation extras, or empty extras when it has no default factory.
class CreationExtrasLambda(private val `$ownerProducer`: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // Reading the lazy value here resolves the owner only when extras are first requested.
    val owner: ViewModelStoreOwner = `$ownerProducer`.value
    // Owners without a default factory fall back to CreationExtras.Empty instead of failing the
    // cast.
    val factory: HasDefaultViewModelProviderFactory? = if (owner is HasDefaultViewModelProviderFactory) owner else null
    return (if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty)
  }
}
