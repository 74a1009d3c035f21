/*
 * Returns whatever ViewModelStoreOwner the wrapped producer yields, calling the producer again on
 * every invoke rather than caching its result.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class GngClosure(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner()

    fun owner(): ViewModelStoreOwner = producer()
}
