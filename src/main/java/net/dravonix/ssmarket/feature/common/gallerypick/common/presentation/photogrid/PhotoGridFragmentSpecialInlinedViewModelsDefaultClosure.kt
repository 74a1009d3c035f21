package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid

import androidx.fragment.app.Fragment

/**
 * 1. Fragment 들이 Fragment 단위로 ViewModelStore 를 공유하는 형태
 */
class PhotoGridFragmentSpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        // The fragment itself is the default owner, so ViewModels are scoped to this fragment.
        return thisViewModels
    }
}
