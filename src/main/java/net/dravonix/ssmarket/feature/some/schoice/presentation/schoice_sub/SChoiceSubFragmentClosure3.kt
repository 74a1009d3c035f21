/*
 * Chooses the factory used to build a view model.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SChoiceSubFragmentClosure3(fragment: Fragment, lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
	private val fragment = fragment

	override fun invoke(): ViewModelProvider.Factory = provideFactory()

	private val lazy = lazy

	fun provideFactory(): ViewModelProvider.Factory {
		// Reading lazy.value resolves the owner the first time a factory is needed; when that
		// owner is not a HasDefaultViewModelProviderFactory, the fragment's default factory is
		// returned instead.
		val owner: ViewModelStoreOwner = lazy.value
		val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? =
			owner as? HasDefaultViewModelProviderFactory
		return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
	}
}
