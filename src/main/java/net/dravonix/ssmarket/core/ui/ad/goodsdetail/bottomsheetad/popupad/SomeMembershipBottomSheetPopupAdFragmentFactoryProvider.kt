/*
 * Picks the ViewModelProvider.Factory: the owner's default factory if the owner offers one,
 * otherwise the fragment's own default factory.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SomeMembershipBottomSheetPopupAdFragmentFactoryProvider(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerDelegate.value resolves the Lazy on the first call, and later calls reuse that
     * same owner.
     */
    override fun invoke() = ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
    } ?: fragment.defaultViewModelProviderFactory
}
