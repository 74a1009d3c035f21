/*
 * Chooses the view-model factory for the fragment's view models, resolving the owner only when
 * invoked.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.io.Serializable

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory>, Serializable {
    override operator fun invoke(): ViewModelProvider.Factory {
        // The owner's default factory is preferred when the owner provides one; otherwise the
        // fragment's own default factory is used. Reading owner.value forces the Lazy.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
