/*
 * Turns the provider's result into a ViewModelStoreOwner by cast, and a result that is not an
 * owner throws ClassCastException.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import androidx.lifecycle.ViewModelStoreOwner

class SomeHomePageFeaturedFragmentClosure5(
    private val provider: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
