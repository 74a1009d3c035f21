/*
 * Picks the ViewModelProvider.Factory used to create view models, and resolves the lazy owner no
 * earlier than invoke time.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val lazyStoreOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val store = lazyStoreOwner.value
        return if (store is HasDefaultViewModelProviderFactory)
            // An owner that only implements ViewModelStoreOwner falls back to the fragment's own
            // default factory.
            store.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
