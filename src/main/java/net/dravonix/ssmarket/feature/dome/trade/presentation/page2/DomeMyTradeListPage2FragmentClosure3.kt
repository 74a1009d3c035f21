/*
 * Chooses the ViewModel factory by using the owner's default factory when the lazily resolved
 * owner has one, and otherwise falling back to the fragment's own default factory; reading
 * ownerLazy.value resolves the owner on the first call.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DomeMyTradeListPage2FragmentClosure3(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
