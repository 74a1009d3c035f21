/*
 * Chooses the factory used to create view models. It takes the lazily resolved owner's default
 * factory when that owner provides one, and otherwise the fragment's own default factory.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // ownerLazy is read only when this function is invoked, not at construction, so the owner
        // is resolved no earlier than the first factory request.
        val factoryPromise = ownerLazy.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
        return factoryPromise
    }
}
