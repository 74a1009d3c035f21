/*
 * Returns the lazy owner's default ViewModelProvider.Factory, or the fragment's default when the
 * owner lacks HasDefaultViewModelProviderFactory.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class GrGClosure9(
    private val fragment: Fragment,
    private val ownerProducer: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.value
        // The safe cast gives null for any other owner, which triggers the fallback.
        val owned = owner as? HasDefaultViewModelProviderFactory
        return owned?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
