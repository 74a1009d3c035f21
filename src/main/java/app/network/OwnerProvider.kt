/*
 * Calls the producer anew on each invocation; nothing is cached here.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val producer : () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return producer.invoke()
    }
}
