/*
 * Defers to the supplied function on every call, so each invoke may return a different
 * ViewModelStoreOwner and nothing is cached.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerFromFunctionLambda(private val function : () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    fun owner(): ViewModelStoreOwner = function.invoke()

    override fun invoke(): ViewModelStoreOwner = owner()

}
