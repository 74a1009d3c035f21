/*
 * Calls the wrapped function and casts its result; any result that is not a ViewModelStoreOwner,
 * including null, fails the cast.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FzWClosure5(private val function: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return function.invoke() as ViewModelStoreOwner
    }

}
