/*
 * Picks the ViewModelProvider factory for a lazily produced owner, resolving the lazy when invoke
 * first runs.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's default factory and falls back to the fragment's one.
class DRWClosure8(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
   /**
    * The as? cast gives null when the owner lacks HasDefaultViewModelProviderFactory, and the
    * elvis operator then returns the fragment's own factory.
    */
   override operator fun invoke(): ViewModelProvider.Factory =
        owner.value.let { it as? HasDefaultViewModelProviderFactory }
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
