/*
 * Produces CreationExtras from a lazily resolved owner, using its default extras when it offers a
 * default factory and the empty extras otherwise.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Accessing value forces the lazy owner to resolve on first invocation.
        val backStackEntry = lazyOwner.value
        return if (backStackEntry is HasDefaultViewModelProviderFactory) {
            backStackEntry.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
