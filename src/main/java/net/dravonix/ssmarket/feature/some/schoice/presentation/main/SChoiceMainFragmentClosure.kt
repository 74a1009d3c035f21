/*
 * Supplies a ViewModel factory through a no-argument function. Invoking it reads the lazy store
 * owner, which resolves the owner on first use, and picks a factory from that owner or from the
 * fragment.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class SChoiceMainFragmentClosure(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    /**
     * The factory is looked up again on every call. Only the owner is cached, and the Lazy does
     * that caching.
     */
    override fun invoke() = createFactory()

    // Prefers the owner's default factory and falls back to the fragment's one
    fun createFactory(): ViewModelProvider.Factory =
        (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
