/*
 * Supplies CreationExtras for creating a view model. If the lazily resolved owner implements
 * HasDefaultViewModelProviderFactory, its default extras are used; otherwise CreationExtras.Empty
 * is returned.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Uses the owner's default creation extras, or empty extras
 */
class CreationExtrasLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    private var producer: Function0<*>? = null

    override fun invoke(): CreationExtras = creationExtras()

    fun creationExtras(): CreationExtras {
        // Reading value resolves the Lazy on first use, so the owner is produced only when extras
        // are first requested.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
