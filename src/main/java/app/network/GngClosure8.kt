/*
 * Returns the ViewModelStore of the lazily resolved owner, triggering the Lazy's initialization on
 * the first call.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GngClosure8(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = store()

    fun store(): ViewModelStore = lazy.value.viewModelStore
}
