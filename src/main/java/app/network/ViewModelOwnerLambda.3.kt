/*
 * Returns whatever owner the wrapped getter produces, calling the getter again on each invocation.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(private val getter: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = getter()
}
