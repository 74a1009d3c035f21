package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model factory: the owner's default factory if it has one,
 * otherwise the fragment's default factory.
 */
class SomeRecommendStoreFragmentClosure(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Reading the lazy owner here resolves it on first call, so the owner must be available by the
     * time the factory is requested. Owners without defaults fall back to the fragment's factory.
     */
    fun factory(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }

    /**
     * Delegates to factory(), so every call re-reads the owner and its current default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return factory()
    }
}
