/*
 * Wraps another owner supplier and calls it anew on every invoke, so any caching depends on the
 * wrapped function.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerLambda(private val function: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return owner()
    }

    fun owner(): ViewModelStoreOwner {
        return function.invoke()
    }
}
