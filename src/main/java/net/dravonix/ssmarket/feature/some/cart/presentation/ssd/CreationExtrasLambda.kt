/*
 * Supplies the CreationExtras for building a ViewModel: each call reads the lazily resolved
 * back-stack owner and returns its default creation extras when it offers a default factory,
 * otherwise CreationExtras.Empty.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(private val `$backStackEntry`: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    private val extrasProducer: Function0<*>? = null

    override fun invoke(): CreationExtras {
        // Reading value resolves the Lazy on its first call, so the owner is looked up no earlier
        // than the first ViewModel request.
        val owner: ViewModelStoreOwner = `$backStackEntry`.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            return CreationExtras.Empty
        }
    }
}
