/*
 * Supplies view-model creation extras lazily by taking the first source that yields a value.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import java.io.Serializable

class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras>, Serializable {
    override operator fun invoke(): CreationExtras {
        // The explicit producer wins when it is present and returns non-null; otherwise the
        // owner's default extras are used if it has a default factory; otherwise
        // CreationExtras.Empty is returned.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
