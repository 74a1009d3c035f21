/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call runs the Lazy's
 * initializer.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
