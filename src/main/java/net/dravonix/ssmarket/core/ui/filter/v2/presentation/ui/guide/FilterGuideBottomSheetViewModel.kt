/*
 * Lets the filter guide bottom sheet record that its guide should not reappear: the single action
 * launches a coroutine that passes false to the repository's filter banner setting.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.guide

import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

import app.network.GuideRepository
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

class FilterGuideBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val guideRepository: GuideRepository
) : BaseViewModel(savedStateHandle) {

    /**
     * 다시 열지 않기
     */
    fun setGuideNeverShowAgain() {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it completes.
        viewModelScope.launch {
            guideRepository.setGuideFilterBanner(false)
        }
    }

}
