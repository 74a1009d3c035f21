/*
 * Yields the creation extras used when a view model is built for a lazily resolved owner.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.ssd

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambdaAlt(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    /**
     * Reading ownerLazy.value resolves the owner, and an owner with no default factory gives empty
     * extras.
     */
    override fun invoke(): CreationExtras { return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
}
