/*
 * Casts whatever the supplier returns to a view model store owner on each call.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.lifecycle.ViewModelStoreOwner

class ChatRoomListFragmentClosure9(private val source: () -> Any?) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner = source() as ViewModelStoreOwner
}
