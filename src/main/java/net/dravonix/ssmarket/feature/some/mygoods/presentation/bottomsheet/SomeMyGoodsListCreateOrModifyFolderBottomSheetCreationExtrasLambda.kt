/*
 * Produces the CreationExtras for the bottom sheet's view model from a ViewModelStoreOwner that is
 * resolved lazily.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.bottomsheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SomeMyGoodsListCreateOrModifyFolderBottomSheetCreationExtrasLambda(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    // No custom extras producer is supplied; extras come from the owner.
    private val extrasProducer: (() -> CreationExtras)? = null

	override fun invoke(): CreationExtras {
		// Reading lazyOwner.value here resolves the owner only when extras are first requested,
		// not when this object is built.
		val storeOwner = lazyOwner.value
		// An owner without a default factory yields CreationExtras.Empty instead of failing.
		return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
			?: CreationExtras.Empty
	}
}
