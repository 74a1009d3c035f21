/*
 * Returns the view model factory to use. That is the lazily resolved owner's default factory when
 * it has one, and otherwise the fragment's default factory.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here puts off resolving the owner until a factory is actually
        // requested.
        val owner = ownerLazy.value
        val hasDefaultFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
