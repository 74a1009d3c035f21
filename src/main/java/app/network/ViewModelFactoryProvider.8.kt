/*
 * Chooses the view model factory: the lazily held owner's default factory when it has one,
 * otherwise the fragment's own default factory.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        val viewModelStoreOwner = viewModelLazy.value

        // The safe cast gives null for an owner without a default factory, and the elvis then
        // falls back to the fragment, so the result is never null.
        return ((viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory) ?: fragment.defaultViewModelProviderFactory
    }
}
