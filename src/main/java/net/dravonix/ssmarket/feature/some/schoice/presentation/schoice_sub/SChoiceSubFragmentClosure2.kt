/*
 * Defers producing a ViewModelStoreOwner to the given provider, calling it again on every
 * invocation without caching the result.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import androidx.lifecycle.ViewModelStoreOwner

class SChoiceSubFragmentClosure2(provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
	private val provider = provider

	override fun invoke(): ViewModelStoreOwner = owner()

	fun owner(): ViewModelStoreOwner = provider()
}
