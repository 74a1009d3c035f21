/*
 * Wraps a ViewModelStoreOwner supplier and calls it again on each invocation, caching nothing.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import androidx.lifecycle.ViewModelStoreOwner

class SomeHomePageTotalFragmentClosure3(
    private val source: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = source()
}
