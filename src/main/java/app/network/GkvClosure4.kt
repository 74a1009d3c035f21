/*
 * Supplies CreationExtras from the lazily held owner. It uses the owner's default creation extras
 * when the owner implements HasDefaultViewModelProviderFactory, and otherwise
 * CreationExtras.Empty, so callers never receive null.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class GkvClosure4(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return this.creationExtras()
    }

    fun creationExtras(): CreationExtras {
        val owner = lazy.value
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        val extras = factoryOwner?.defaultViewModelCreationExtras
        var result: CreationExtras
        // An owner that is not a factory owner and one whose extras are null both take the Empty
        // branch.
        if (extras != null) {
            result = extras
        } else {
            result = CreationExtras.Empty
        }
        return result
    }
}
