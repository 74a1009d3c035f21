/*
 * Returns whatever owner the wrapped provider gives, calling it again on each invoke.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProviderLambda(private val provider: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
