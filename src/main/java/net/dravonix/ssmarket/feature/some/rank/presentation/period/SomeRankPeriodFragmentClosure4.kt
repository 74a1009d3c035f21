/*
 * Returns the creation extras of a lazily resolved owner, or empty extras when that owner does not
 * offer a default view model factory.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SomeRankPeriodFragmentClosure4(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazy.value
        val hasDefaultCreationExtras = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultCreationExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
