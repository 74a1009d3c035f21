/*
 * Delegates each call to the wrapped producer and returns whatever owner it yields.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = function()
}
