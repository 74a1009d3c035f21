/*
 * Supplies a ViewModelProvider.Factory on demand as a function object, resolving a lazily given
 * store owner and taking its default factory, with the fragment's default factory as fallback.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DomeHomeStoreInfoBottomSheetFactory constructor(
    private val fragment: Fragment,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Use the owner's default factory when it has one, otherwise the fragment's
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
