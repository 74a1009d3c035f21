/*
 * Returns the ViewModelStore of the lazily supplied owner; the first call forces the Lazy and
 * creates the owner, and later calls reuse it.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CCdClosure7(private val lazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = store()

    fun store(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
