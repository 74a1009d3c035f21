/*
 * Each call runs the wrapped producer again and returns whatever ViewModelStoreOwner it yields.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class DDuClosure(
    private val producer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
