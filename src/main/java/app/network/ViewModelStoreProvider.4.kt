/*
 * Reads viewModelStore from the lazily resolved owner at each invoke, so the owner is resolved no
 * earlier than the first call.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
	override operator fun invoke() = owner.value.viewModelStore
}
