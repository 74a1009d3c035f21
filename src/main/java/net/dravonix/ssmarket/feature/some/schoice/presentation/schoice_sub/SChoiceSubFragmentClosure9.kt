/*
 * Produces CreationExtras from a lazily resolved owner.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SChoiceSubFragmentClosure9(lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
	override fun invoke(): CreationExtras = creationExtras()

	private val lazy = lazy

	fun creationExtras(): CreationExtras {
		val owner = lazy.value

		// Owners that implement HasDefaultViewModelProviderFactory give their default extras, and
		// any other owner yields CreationExtras.Empty, so callers always receive a non-null value.
		return if (owner is HasDefaultViewModelProviderFactory) {
			owner.defaultViewModelCreationExtras
		} else
			CreationExtras.Empty
	}
}
