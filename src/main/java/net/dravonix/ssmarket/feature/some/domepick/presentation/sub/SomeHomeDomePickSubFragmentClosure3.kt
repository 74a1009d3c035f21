/*
 * Chooses a ViewModel factory, preferring the lazily resolved owner's default factory and falling
 * back to the fragment's own default factory.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class SomeHomeDomePickSubFragmentClosure3(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * lazy.value is read here rather than at construction, so the owner is resolved only when a
     * factory is first asked for.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
