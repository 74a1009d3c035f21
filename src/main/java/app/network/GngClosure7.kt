package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner: that owner's default factory
 * if it has one, otherwise the fragment's own default factory.
 */
class GngClosure7(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory()

    fun factory(): ViewModelProvider.Factory {
        // Accessing value initializes the Lazy on first use, so the owner is resolved only when a
        // factory is first requested.
        val owner = lazy.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        // A null from the safe cast, meaning the owner is not a
        // HasDefaultViewModelProviderFactory, falls through to the fragment's factory.
        return factory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
