/*
 * Returns the ViewModelStore of the owner held in the lazy, resolving that owner the first time it
 * is invoked.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
