/*
 * Delegates to the wrapped function, calling it again on each invoke without keeping the owner it
 * returns.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val function: Function0<@JvmSuppressWildcards ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return function.invoke()
    }
}
