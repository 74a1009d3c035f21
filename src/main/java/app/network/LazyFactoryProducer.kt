/*
 * Picks the ViewModel factory for a lazily resolved owner. Reading lazy.value creates the owner on
 * first use. The owner's default factory is used when it has one. Otherwise the producer uses the
 * factory of the fragment given at construction.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

internal class LazyFactoryProducer(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazy.value
        val base = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        // This branch is reached only when the owner does not implement
        // HasDefaultViewModelProviderFactory.
        return base ?: fragment.defaultViewModelProviderFactory
    }
}
