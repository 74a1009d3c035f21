/*
 * Produces CreationExtras from a lazily resolved store owner. The first invoke forces the Lazy,
 * and each call then asks that owner for its default extras when it has defaults.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class SChoiceMainFragmentClosure8(
    private val viewModelProvider : Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    private val fragmentProvider: (() -> Fragment)? = null

    override fun invoke(): CreationExtras = getExtras()

    fun getExtras(): CreationExtras =
        viewModelProvider.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner that is not HasDefaultViewModelProviderFactory, for example a plain
                // ViewModelStoreOwner, yields the shared empty extras instead of null.
                CreationExtras.Empty
            }
        }

}
