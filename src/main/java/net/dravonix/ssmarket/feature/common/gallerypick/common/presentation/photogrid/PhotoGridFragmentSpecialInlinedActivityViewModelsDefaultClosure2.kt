/*
 * Provides creation extras for activity-scoped view models.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class PhotoGridFragmentSpecialInlinedActivityViewModelsDefaultClosure2(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisActivityViewModels: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer wins, and if it is absent or returns null, the activity's default
        // extras are used.
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
