/*
 * Holds the manage screen's state: the list and selection collectors fill payMethodResult and
 * selectResult, and selectedId tracks the last method whose selection succeeded.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage

import androidx.lifecycle.MutableLiveData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import app.network.Inject
import x.PayMethodResponse
import x.SinsangPayRepository
import x.ViewModelParams

public class SinsangPayManageViewModel @Inject public constructor(
    params: ViewModelParams,
    internal val repository: SinsangPayRepository
) : BaseViewModel(params) {
    internal val payMethodResult: MutableLiveData<PayMethodResponse> = MutableLiveData()

    internal val selectResult: MutableLiveData<ApiResponse> = MutableLiveData()

    /**
     * -1 means no selection has succeeded yet in this view model.
     */
    internal var selectedId: Long = -1L
}
