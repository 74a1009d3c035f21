/*
 * Picks the ViewModel factory, using the lazily resolved owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory and the fragment's own default factory otherwise.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SomeGoodsDetailSearchListingADFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
