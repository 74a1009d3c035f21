/*
 * Calls the producer on every invoke and casts the result to ViewModelStoreOwner. A result of any
 * other type throws ClassCastException.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Resolves the ViewModelStoreOwner from the given producer
 */
class ViewModelStoreOwnerLambda(
    private val producer: Function0<*>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = owner()

    fun owner(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
