package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras of the lazily resolved owner, or empty extras when it has no defaults.
 */
class ChatUsableOrderListFragmentCreationExtras(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    private var extrasProvider: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        // The owner is resolved here on first call, not at construction, so this can be built
        // before the owner exists.
        val owner = viewModelLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // An owner without default factory support has no defaults to pass on, so view models
            // get no extras.
            CreationExtras.Empty
        }
    }
}
