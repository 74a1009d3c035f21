/*
 * Returns the view model store of the owner held in the lazy, resolving it on first access.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChatRoomListFragmentClosure7(private val lazy: Lazy<ViewModelStoreOwner>)
    : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
