/*
 * Supplies the ViewModelStore of a lazily obtained owner, resolving the owner on the first call
 * and reusing it afterwards.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
