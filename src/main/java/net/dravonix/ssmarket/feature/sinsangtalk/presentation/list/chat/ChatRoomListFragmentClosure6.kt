/*
 * Gives creation extras from the lazily resolved owner's defaults, or empty extras when the owner
 * offers no defaults.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ChatRoomListFragmentClosure6(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		val owner = lazy.value
		return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
	}
}
