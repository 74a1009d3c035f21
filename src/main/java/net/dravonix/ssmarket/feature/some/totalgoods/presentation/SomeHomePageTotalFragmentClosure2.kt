/*
 * Supplies the CreationExtras for view model creation, taken from a lazily resolved store owner.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SomeHomePageTotalFragmentClosure2(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val o = owner.value
        // An owner without a default factory yields CreationExtras.Empty, so creation proceeds
        // with no extras.
        return if (o is HasDefaultViewModelProviderFactory) {
            o.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
