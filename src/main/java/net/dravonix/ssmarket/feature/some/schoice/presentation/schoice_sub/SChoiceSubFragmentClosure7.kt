/*
 * Gives the ViewModelStore of the owner held in the lazy, resolving that lazy on first access
 * rather than at construction time.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SChoiceSubFragmentClosure7(lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
	private val lazy = lazy

	override fun invoke(): ViewModelStore = store()

	fun store(): ViewModelStore = lazy.value.viewModelStore
}
