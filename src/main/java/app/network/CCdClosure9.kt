/*
 * Calls the wrapped owner producer on every invoke without caching, so repeated calls may yield
 * different owners.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CCdClosure9(private val function: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = owner()

    fun owner(): ViewModelStoreOwner = function.invoke()
}
