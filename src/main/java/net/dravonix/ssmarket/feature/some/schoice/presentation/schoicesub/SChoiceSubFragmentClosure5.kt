/*
 * Casts the producer's result to ViewModelStoreOwner; a null or non-owner result throws at the
 * cast.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import androidx.lifecycle.ViewModelStoreOwner

class SChoiceSubFragmentClosure5(
    private val producer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
