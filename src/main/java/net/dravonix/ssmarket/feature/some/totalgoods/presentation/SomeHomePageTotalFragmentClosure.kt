/*
 * Supplies the ViewModelProvider.Factory for a view model scoped to a lazily resolved store owner.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Uses the owner's default factory when it has one, otherwise the fragment's. */
class SomeHomePageTotalFragmentClosure(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the Lazy owner on the first call, and later calls reuse that same
        // owner.
        val o = owner.value
        if (o is HasDefaultViewModelProviderFactory) {
            // If the owner has the interface but its factory is null, control falls through to the
            // fragment's factory.
            o.defaultViewModelProviderFactory?.let { return it }
        }
        return fragment.defaultViewModelProviderFactory
    }
}
