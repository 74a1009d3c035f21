/*
 * Chooses the factory for creating a view model: the owner's default factory when the owner
 * provides one, otherwise the fragment's own default factory.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val viewModelOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading the Lazy here creates the owner if it has not been created yet.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return (viewModelOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
