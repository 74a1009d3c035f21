package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.mixturerate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ColorItem2
import app.network.Inject
import app.network.SavedStateDelegateFactory
import app.network.normalizeRate
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeUploadMixtureRateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    internal val controlList: MutableLiveData<ArrayList<ColorItem2>> =
        savedStateHandle.getLiveData("domeUploadControlList")

    private var origin: List<ColorItem2> by SavedStateDelegateFactory(
        savedStateHandle,
        null,
        emptyList()
    )

    companion object {
        @JvmStatic
        fun isSameMixtureRate(a: ColorItem2, b: ColorItem2): Boolean {
            return a.name == b.name
                    && a.rate.normalizeRate() == b.rate.normalizeRate()
        }
    }
}
