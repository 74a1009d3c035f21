/*
 * Supplies the ViewModelStore of a lazily resolved owner. The first call forces the Lazy, and
 * later calls reuse that owner.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DDuClosure2(
    private val viewModelOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelOwner.value.viewModelStore
    }
}
