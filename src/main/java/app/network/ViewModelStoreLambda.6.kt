/*
 * Returns the ViewModelStore of the owner held in the Lazy, creating that owner on the first call.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val viewModelOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelOwner.value.viewModelStore
}
