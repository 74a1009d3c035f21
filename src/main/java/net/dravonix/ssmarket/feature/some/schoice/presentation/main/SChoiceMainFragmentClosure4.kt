/*
 * Produces CreationExtras from a lazily resolved store owner. An owner with default factories
 * gives its default extras, and any other owner gives the empty extras.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class SChoiceMainFragmentClosure4(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke() = extras()

    fun extras(): CreationExtras =
        viewModelLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without defaults still get a usable non-null extras object, so callers
                // need no null check.
                CreationExtras.Empty
            }
        }

}
