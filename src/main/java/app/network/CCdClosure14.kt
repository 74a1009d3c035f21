/*
 * Chooses a view model factory: the lazy owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory. Reading
 * lazy.value forces the owner on the first call.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CCdClosure14(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = factory()

    fun factory(): ViewModelProvider.Factory {
        val owner = lazy.value
        val hasFactory = owner as? HasDefaultViewModelProviderFactory
        val factory = hasFactory?.defaultViewModelProviderFactory
            ?: fragment.getDefaultViewModelProviderFactory()
        return factory
    }
}
