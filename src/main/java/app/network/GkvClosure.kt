/*
 * Supplies a ViewModelProvider.Factory on demand by resolving the lazily held store owner. It
 * prefers that owner's default factory and falls back to the fragment's own default factory when
 * the owner does not provide one.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class GkvClosure(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.viewModelFactory()
    }

    fun viewModelFactory(): ViewModelProvider.Factory {
        val owner = lazy.value
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        val factory = factoryOwner?.defaultViewModelProviderFactory
        // A null here covers two cases: an owner that does not implement
        // HasDefaultViewModelProviderFactory, and an owner whose factory is null.
        if (factory != null) {
            return factory
        } else {
            return fragment.getDefaultViewModelProviderFactory()
        }
    }
}
