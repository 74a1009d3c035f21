/*
 * Supplies a view model factory. It uses the lazily resolved owner's default factory when the
 * owner offers one and falls back to the fragment's default factory otherwise.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model factory, preferring the owner's default factory over the fragment's.
class GSEClosure2(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
        // Reading lazy.value here resolves the owner on the first call.
        val owner = lazy.value
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        // Despite its name, creationExtras holds a factory.
        return creationExtras ?: fragment.defaultViewModelProviderFactory
    }
}
