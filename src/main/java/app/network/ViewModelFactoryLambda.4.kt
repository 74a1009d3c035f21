/*
 * Chooses the ViewModelProvider.Factory. It uses the lazily resolved owner's default factory when
 * that owner implements HasDefaultViewModelProviderFactory, and otherwise falls back to the
 * fragment's default factory.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Uses the owner's default factory, falling back to the fragment's one
 */
class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = defaultFactory()

    fun defaultFactory(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // For example, an owner that is only a ViewModelStoreOwner fails the safe cast and gives
        // null, so the fragment's factory is used.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
