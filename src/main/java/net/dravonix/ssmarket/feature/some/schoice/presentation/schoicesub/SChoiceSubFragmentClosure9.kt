/*
 * Picks the ViewModel factory: the default factory of the lazily resolved owner when it offers
 * one, and the fragment's default factory otherwise.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SChoiceSubFragmentClosure9(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value twice gives the same object, because a Lazy keeps its first resolved
        // value, so the check and the cast agree.
        return if (owner.value is HasDefaultViewModelProviderFactory) {
            ((owner.value as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory)
                ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }

}
