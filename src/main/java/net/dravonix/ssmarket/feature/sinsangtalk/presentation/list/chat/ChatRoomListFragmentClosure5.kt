/*
 * Supplies the view model factory for a lazily resolved store owner, with the given fragment's own
 * default factory as fallback.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.chat

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ChatRoomListFragmentClosure5(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazy.value
        // If the owner exposes no default factory, the fragment's default factory is used, so a
        // plain store owner still gets a factory.
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
