package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Factory of the lazily resolved owner, falling back to the fragment's default factory.
class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Resolves the lazy owner on every call. If the owner has no default factory, the factory
     * comes from the fragment instead, so a factory is always returned.
     */
    override fun invoke() =
        viewModelLazy.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
