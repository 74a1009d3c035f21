/*
 * Casts the provider's result to ViewModelStoreOwner; null or any other type throws.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(
    private val ownerProvider: () -> Any?
) : () -> ViewModelStoreOwner {

    fun owner(): ViewModelStoreOwner = ownerProvider.invoke() as ViewModelStoreOwner

    override fun invoke(): ViewModelStoreOwner {
        return owner()
    }
}
