/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner. It prefers the owner's own
 * default factory and otherwise uses the fragment's.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DDuClosure3(
    private val fragment: Fragment,
    private val viewModelOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = viewModelOwner.value
        // An owner that offers no default factory, or whose factory is null, falls through to the
        // fragment's default factory.
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
