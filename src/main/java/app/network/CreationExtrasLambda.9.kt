/*
 * Supplies CreationExtras for view model creation, taken from a ViewModelStoreOwner that is
 * resolved lazily.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(private val owner : Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras = creationExtras()

    /**
     * Reading owner.value resolves the lazy owner, and an owner without a default factory yields
     * CreationExtras.Empty.
     */
    fun creationExtras(): CreationExtras = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
