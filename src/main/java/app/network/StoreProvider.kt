/*
 * Gives the ViewModelStore of the lazily resolved owner; the Lazy is resolved on the first invoke,
 * not at construction.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
	override operator fun invoke() = owner.value.viewModelStore
}
