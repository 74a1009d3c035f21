/*
 * Chooses the ViewModel factory. If the owner implements HasDefaultViewModelProviderFactory, its
 * default factory is used. If the as? cast yields null, the fragment's own default factory is used
 * instead.
 */
package net.dravonix.ssmarket.feature.some.exhibition.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SomeSpecialExhibitionWebFragmentClosure5(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
