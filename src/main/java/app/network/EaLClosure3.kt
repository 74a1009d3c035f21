/*
 * Forwards each call to the wrapped producer and returns its owner unchanged.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class EaLClosure3(private val producer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.producer.invoke()
    }
}
