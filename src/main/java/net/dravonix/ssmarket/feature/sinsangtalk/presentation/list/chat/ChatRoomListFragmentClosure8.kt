/*
 * Picks the view model factory from the lazily resolved owner, falling back to the fragment's
 * default factory.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ChatRoomListFragmentClosure8(
	private val fragment: Fragment,
	private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		val owner = lazy.value
		// A store owner without a default factory still gets one, taken from the fragment.
		return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
			?: fragment.defaultViewModelProviderFactory
	}
}
