/*
 * Forwards to the wrapped provider on every call and returns whatever owner it yields.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(
    private val provider: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = provider.invoke()
}
