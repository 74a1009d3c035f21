/*
 * Keeps a FabricInfo in saved state under "fabricInfo", starting from an empty FabricInfo. It
 * exposes thick, sheer, stretch and lining as separate LiveData that emit again whenever
 * setFabricInfo stores a new object.
 */
package net.dravonix.ssmarket.core.ui.fabric.viewmodel

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import app.network.FabricInfo
import app.network.Inject
import x.ViewModelParams
import x.getLiveData
import androidx.lifecycle.map

class GoodsDetailFabricInfoViewModel @Inject constructor(
    savedStateHandle: ViewModelParams
) : BaseViewModel(savedStateHandle) {

    private val _mldFabricInfo = savedStateHandle.getLiveData(
        "fabricInfo",
        true,
        FabricInfo()
    )

    /**
     * The lambdas ignore their argument and read the current value of _mldFabricInfo through the
     * fabricInfo getter.
     */
    val mldThick = _mldFabricInfo.map { fabricInfo.thick }
    val mldSheer = _mldFabricInfo.map { fabricInfo.sheer }
    val mldStretch = _mldFabricInfo.map { fabricInfo.stretch }
    val mldLining = _mldFabricInfo.map { fabricInfo.lining }

    private val fabricInfo: FabricInfo
        get() = _mldFabricInfo.getValueNN()

    fun setFabricInfo(fabricInfo: FabricInfo) {
        _mldFabricInfo.value = fabricInfo
    }
}
