/*
 * Calls the wrapped function afresh on every invoke to obtain a ViewModelStoreOwner, and keeps no
 * result between calls.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerLambda(private val function : () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = owner()

    fun owner(): ViewModelStoreOwner = function.invoke()

}
