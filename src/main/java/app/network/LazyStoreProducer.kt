/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner is created when the producer
 * is called, not when it is constructed.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

internal class LazyStoreProducer(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = lazy.value
        return owner.viewModelStore
    }
}
