/*
 * Returns a ViewModelStoreOwner by calling the producer anew on each invocation.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda<T : ViewModelStoreOwner>(
    private val producer: () -> T
) : () -> T {
    override operator fun invoke(): T = producer()
}
