/*
 * Returns the view model store of a lazily resolved owner, which is resolved on the first call.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val lazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> { override fun invoke() = lazy.value.viewModelStore }
