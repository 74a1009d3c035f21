/*
 * Supplies the ViewModelProvider.Factory for a view model lookup, taking it from the lazily
 * resolved owner when the owner offers one.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentViewModelFactoryLambda(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return factory()
    }

    fun factory(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call; later calls reuse that same
        // owner.
        val owner = lazyOwner.value
        // Falls back to the fragment's own factory when the owner provides none
        val result: ViewModelProvider.Factory =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        return result
    }
}
