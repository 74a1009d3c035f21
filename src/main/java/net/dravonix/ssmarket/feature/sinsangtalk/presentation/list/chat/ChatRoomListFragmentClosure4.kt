/*
 * Supplies the view model store of a store owner; reading the lazy resolves that owner on first
 * invocation.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChatRoomListFragmentClosure4(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
