/*
 * Calls the producer on each invocation and casts the result to ViewModelStoreOwner. A null result
 * or any other type makes the cast throw.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerLambda(private val producer: () -> Any?) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke() as ViewModelStoreOwner
    }
}
