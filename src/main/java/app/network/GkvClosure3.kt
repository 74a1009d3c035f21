/*
 * Returns the ViewModelStore of the lazily held owner. The owner is only obtained from the Lazy
 * when a store is actually requested, not when this object is built.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class GkvClosure3(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return store()
    }

    fun store(): ViewModelStore {
        val owner = lazy.value
        val store = owner.viewModelStore
        return store
    }
}
