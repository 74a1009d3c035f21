/*
 * Returns the host activity's default ViewModelProvider factory for activity-scoped view models,
 * so the fragment must be attached when this is invoked.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PhotoGridFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
