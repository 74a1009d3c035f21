/*
 * Supplies CreationExtras from the lazily resolved owner, using its default extras when it
 * implements HasDefaultViewModelProviderFactory.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class SomeRankWholesalesFragmentClosure7(private val provider: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val owner = provider.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        // Owners without defaults get CreationExtras.Empty, which holds no entries.
        return CreationExtras.Empty
    }
}
