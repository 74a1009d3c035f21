/*
 * Calls the wrapped function and casts its result to ViewModelStoreOwner; a null or non-owner
 * result makes the cast throw.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLambda(private val `$this_viewModels`: () -> Any?) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = `$this_viewModels`() as ViewModelStoreOwner
}
