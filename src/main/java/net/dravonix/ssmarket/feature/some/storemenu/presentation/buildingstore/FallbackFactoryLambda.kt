/*
 * Chooses the view model factory. It uses the lazily resolved owner's default factory when the
 * owner has one, and otherwise the fragment's own default factory.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FallbackFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        // The safe cast yields null for an owner that lacks a default factory, so the elvis
        // operator falls back to the fragment.
        return hasDefaultFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
