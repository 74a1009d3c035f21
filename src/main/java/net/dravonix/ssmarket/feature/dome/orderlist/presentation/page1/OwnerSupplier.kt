/*
 * Converts the supplier's result to ViewModelStoreOwner by a plain cast, which throws if the
 * object is not an owner.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(
    private val supplier: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier() as ViewModelStoreOwner
}
