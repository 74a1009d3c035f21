/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is looked up only when the
 * store is first requested.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SChoiceSubFragmentClosure5(lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = store()

	private val lazy = lazy

	fun store(): ViewModelStore {
		val value = lazy.value
		return value.viewModelStore
	}
}
