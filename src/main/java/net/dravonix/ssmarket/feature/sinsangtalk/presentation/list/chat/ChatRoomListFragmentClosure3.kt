/*
 * Supplies creation extras for a view model, taken from a store owner that is only resolved when
 * this is first invoked.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ChatRoomListFragmentClosure3(private val lazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazy.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty rather than an error.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
