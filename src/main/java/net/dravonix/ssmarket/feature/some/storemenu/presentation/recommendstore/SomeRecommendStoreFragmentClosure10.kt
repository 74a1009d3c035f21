package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras of the owner, or empty extras if the owner has no defaults.
 */
class SomeRecommendStoreFragmentClosure10(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    // No custom extras producer is supplied.
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * The extrasProducer field is never read here, so the result depends only on the owner. An
     * owner lacking defaults yields empty extras, not an error.
     */
    fun extras(): CreationExtras {
        val owner = lazyOwner.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }

    /**
     * Resolves the lazy owner on each call through extras().
     */
    override fun invoke(): CreationExtras {
        return extras()
    }
}
