/*
 * Picks the view-model factory from a lazily obtained owner. If that owner provides a default
 * factory, that factory is used; otherwise the fragment's own default factory is used. The lazy is
 * read on every call.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryOrDefaultLambda(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
): Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
