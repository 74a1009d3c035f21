/*
 * Chooses the ViewModel factory from the lazily resolved owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory and returns non-null; otherwise it uses the
 * fragment's default factory, as for any owner without that interface.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class GkFClosure5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerProducer = owner.value
        return when (ownerProducer) {
            is HasDefaultViewModelProviderFactory -> ownerProducer.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
