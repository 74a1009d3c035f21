/*
 * Returns CreationExtras for building a view model, taken from a ViewModelStoreOwner that is
 * resolved only when invoke runs.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLazyLambda(private val owner : Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras = creationExtras()

    fun creationExtras(): CreationExtras {
        // The safe cast gives null for owners that do not implement
        // HasDefaultViewModelProviderFactory, which selects the empty branch.
        return when(val scope = owner.value as? HasDefaultViewModelProviderFactory){
            null -> {
                CreationExtras.Empty
            }
            else -> {
                // Reached only when the owner exposes its own default extras.
                scope.defaultViewModelCreationExtras
            }
        }
    }

}
