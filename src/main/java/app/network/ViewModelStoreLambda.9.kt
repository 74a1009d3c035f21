/*
 * Reads owner.value on each call and returns that owner's viewModelStore, resolving the lazy owner
 * on first use.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(private val owner : Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore = store()

    fun store(): ViewModelStore = owner.value.viewModelStore

}
