/*
 * Exposes a function that supplies a view model store owner as a Function0.
 */
package app.network

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(val func: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> { override fun invoke() = func.invoke() }
