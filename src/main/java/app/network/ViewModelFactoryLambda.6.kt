package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<Factory>(0), () -> Factory {

    override fun invoke(): Factory {
        val owner = ownerLazy.value
        // Falls back to the fragment's own factory when the owner provides none.
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        var factory: Factory? = hasDefault?.defaultViewModelProviderFactory
        if (factory == null) {
            // The fragment's default factory is used whenever the owner offers none.
            factory = fragment.getDefaultViewModelProviderFactory()
        }
        return factory
    }
}
