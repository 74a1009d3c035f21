/*
 * Supplies the ViewModel factory for a lazily resolved owner and falls back to the fragment's own
 * default factory.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SChoiceSubFragmentClosure(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner. An owner without
        // HasDefaultViewModelProviderFactory gets the fragment's factory instead.
        val o = owner.value
                as? HasDefaultViewModelProviderFactory
            ?: return fragment.defaultViewModelProviderFactory

        return o.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
