/*
 * Casts the provider's result to a store owner; a result that is not an owner throws
 * ClassCastException.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(
    private val provider: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provideOwner()

    fun provideOwner(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
