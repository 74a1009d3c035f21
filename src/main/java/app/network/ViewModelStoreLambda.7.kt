/*
 * Returns the ViewModelStore of the owner held in ownerLazy. The first call resolves the Lazy, and
 * later calls reuse the same owner.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Supplies the ViewModelStore of the lazily resolved owner
 */
class ViewModelStoreLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = viewModelStore()

    fun viewModelStore(): ViewModelStore = ownerLazy.value.viewModelStore
}
