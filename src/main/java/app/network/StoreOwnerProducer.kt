/*
 * Calls the wrapped producer each time and casts its result to ViewModelStoreOwner. The call
 * throws if the result is not one.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

internal class StoreOwnerProducer(private val producer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
