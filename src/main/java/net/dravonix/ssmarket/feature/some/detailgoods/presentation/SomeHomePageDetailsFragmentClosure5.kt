/*
 * Forwards to producer on every call, so the owner is not cached here.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import androidx.lifecycle.ViewModelStoreOwner

class SomeHomePageDetailsFragmentClosure5(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
