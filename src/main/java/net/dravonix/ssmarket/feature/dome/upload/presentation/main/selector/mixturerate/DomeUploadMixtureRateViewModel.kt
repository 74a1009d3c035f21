/*
 * Holds the mixture-rate screen state in a SavedStateHandle so it survives recreation, and defines
 * when two ColorItem2 entries count as the same mixture rate.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ColorItem2
import app.network.Inject
import app.network.SavedStateDelegateFactory
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.removeLeadingZero

class DomeUploadMixtureRateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * Live list read and written under the saved-state key domeUploadControlList; checkedItems is
     * stored through the same handle.
     */
    internal val items: MutableLiveData<ArrayList<ColorItem2>> =
        savedStateHandle.getLiveData("domeUploadControlList")

    internal var checkedItems: List<ColorItem2> by SavedStateDelegateFactory(
        savedStateHandle,
        null,
        emptyList()
    )

    companion object {
        @JvmStatic
        fun isSameMixtureRate(a: ColorItem2, b: ColorItem2): Boolean {
            // Equal when the names match and the rates match after removeLeadingZero is applied to
            // both sides.
            return a.name == b.name
                    && a.rate.removeLeadingZero() == b.rate.removeLeadingZero()
        }
    }
}
