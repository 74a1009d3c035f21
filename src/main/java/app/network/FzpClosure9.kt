/*
 * Returns the view model store of the lazily resolved owner, producing that owner on the first
 * call.
 */
package app.network

import androidx.lifecycle.ViewModelStore

class FzpClosure9(
    private val lazy: Lazy<androidx.lifecycle.ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
