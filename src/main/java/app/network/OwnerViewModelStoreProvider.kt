/*
 * Calls the given function anew on each invoke and returns the owner it produces.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(
    private val function: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = function()
}
