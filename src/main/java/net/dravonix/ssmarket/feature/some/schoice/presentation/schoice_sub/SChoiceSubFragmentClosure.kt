/*
 * Supplies CreationExtras for a view model lookup. It reads the lazy owner on each call and falls
 * back to CreationExtras.Empty when that owner offers no default factory.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SChoiceSubFragmentClosure(lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
	override fun invoke(): CreationExtras = creationExtras()

	private val lazy = lazy

	fun creationExtras(): CreationExtras {
		val owner = lazy.value
		return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
	}
}
