/*
 * Returns the ViewModelStore of the lazily resolved owner; reading value creates that owner on the
 * first call.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

class FzWClosure2(
     private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return viewModelLazy.value.viewModelStore
    }
}
