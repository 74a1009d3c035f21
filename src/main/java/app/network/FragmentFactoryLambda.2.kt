/*
 * Hands back a ViewModelProvider.Factory each time it is invoked, consulting the lazily resolved
 * owner before the fragment.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Both constructor values are held as they are, and nothing is computed until invoke is called.
 */
class FragmentFactoryLambda(private val fragment : Fragment, private val owner : Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = defaultFactory()

    // falls back to the fragment's factory when the owner provides none
    fun defaultFactory(): ViewModelProvider.Factory = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory

}
