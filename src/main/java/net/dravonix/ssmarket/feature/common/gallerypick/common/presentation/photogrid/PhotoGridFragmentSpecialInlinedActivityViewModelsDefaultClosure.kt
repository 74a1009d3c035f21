/*
 * Supplies the host activity's ViewModelStore.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 2. Fragment 들이 Activity 단위로 ViewModelStore 를 공유하는 형태
 */
class PhotoGridFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws if the fragment is not attached, so this must only be invoked once it
     * has a host.
     */
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
