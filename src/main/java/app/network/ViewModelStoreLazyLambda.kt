/*
 * Returns the viewModelStore of a lazily resolved ViewModelStoreOwner, reading owner.value every
 * time invoke runs.
 */
package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLazyLambda(private val owner : Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore = store()

    fun store(): ViewModelStore = owner.value.viewModelStore

}
