/*
 * Forwards each call to the supplied provider and returns whatever ViewModelStoreOwner it yields
 * at that moment; nothing is cached here.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoice_sub

import androidx.lifecycle.ViewModelStoreOwner

class SChoiceSubFragmentClosure6(provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
	private val provider = provider

	override fun invoke(): ViewModelStoreOwner = owner()

	fun owner(): ViewModelStoreOwner = provider()
}
