/*
 * Supplies the ViewModel factory for a fragment's view models as a function object. Each call
 * resolves the lazy owner, uses that owner's own default factory when it offers one, and otherwise
 * uses the fragment's default factory.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SomeMembershipBottomSheetPremiumAdFragmentSpecialInlinedViewModelsDefaultClosure5(
    fragment: Fragment,
    ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    private val fragment = fragment
    private val ownerDelegate = ownerDelegate

    override fun invoke(): ViewModelProvider.Factory {
        with(ownerDelegate.value) {
            val defaultProvider =
                if (this is HasDefaultViewModelProviderFactory) defaultViewModelProviderFactory else null

            // The fragment's factory is reached only when the owner does not implement
            // HasDefaultViewModelProviderFactory, because the null from the check above selects
            // the right-hand side.
            return defaultProvider ?: fragment.getDefaultViewModelProviderFactory()
        }
    }
}
