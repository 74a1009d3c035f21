/*
 * Calls the wrapped function on every invoke, so the owner is not cached here.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelOwnerProvider(private val function: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = function.invoke()
}
