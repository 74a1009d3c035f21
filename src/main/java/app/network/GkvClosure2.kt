/*
 * Each invocation calls the wrapped function again and returns the store owner it produces, with
 * nothing cached here.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class GkvClosure2(
    private val function: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner()

    fun owner(): ViewModelStoreOwner = function()
}
