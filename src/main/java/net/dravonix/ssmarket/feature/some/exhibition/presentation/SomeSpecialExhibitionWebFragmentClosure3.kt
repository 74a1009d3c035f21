/*
 * Calls the given producer on every invoke, so the owner is looked up each time and never cached
 * here.
 */
package net.dravonix.ssmarket.feature.some.exhibition.presentation

import androidx.lifecycle.ViewModelStoreOwner

class SomeSpecialExhibitionWebFragmentClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
