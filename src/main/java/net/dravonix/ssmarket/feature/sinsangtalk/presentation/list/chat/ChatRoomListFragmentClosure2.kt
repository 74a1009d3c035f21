/*
 * Turns a supplier of an untyped value into one that returns a view model store owner by casting
 * each result.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.lifecycle.ViewModelStoreOwner

class ChatRoomListFragmentClosure2(private val source: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = source() as ViewModelStoreOwner
}
