/*
 * Supplies the ViewModelProvider.Factory for a ViewModel scoped to a lazily resolved owner,
 * preferring that owner's default factory and otherwise using the fragment's own default factory.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.albumlist

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class AlbumListFragmentSpecialInlinedViewModelsDefaultClosure5(val fragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner: ViewModelStoreOwner
        val factory: HasDefaultViewModelProviderFactory?
        var factory2: ViewModelProvider.Factory?
        owner = ownerDelegate.value
        factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        // Both the branch where the owner provides no defaults and the branch where it does end at
        // fragment.defaultViewModelProviderFactory; the owner's factory is returned early only
        // when it is non-null.
        return if (factory != null) {
            factory2 = factory.defaultViewModelProviderFactory
            if (factory2 != null) {
                return factory2
            }
            fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
