/*
 * Supplies the ViewModelProvider.Factory for a view model lookup. It resolves the lazy store owner
 * on each call and uses that owner's default factory, or the fragment's own default factory when
 * the owner does not provide one.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SChoiceSubFragmentClosure10(fragment: Fragment, lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
	private val fragment = fragment

	override fun invoke(): ViewModelProvider.Factory = provideFactory()

	private val lazy = lazy

	fun provideFactory(): ViewModelProvider.Factory {
		val owner = lazy.value
		val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
		return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
	}
}
