/*
 * Supplies the ViewModelStore of a lazily resolved owner.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.io.Serializable

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore>, Serializable {
    override operator fun invoke(): ViewModelStore {
        // The owner is created or looked up only when this is first invoked, not at construction.
        return owner.value.viewModelStore
    }
}
