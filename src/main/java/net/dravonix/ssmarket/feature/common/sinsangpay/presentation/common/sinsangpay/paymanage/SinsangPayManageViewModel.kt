package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.paymanage

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import app.network.Inject
import androidx.lifecycle.MutableLiveData as MutableLiveData2
import x.PayMethodResponse
import x.SinsangPayRepository
import x.ViewModelParams

public class SinsangPayManageViewModel @Inject public constructor(
    params: ViewModelParams,
    internal val repository: SinsangPayRepository
) : BaseViewModel(params) {
    internal val payMethodResult: MutableLiveData2<PayMethodResponse> = MutableLiveData2()

    internal val selectResult: MutableLiveData2<ApiResponse> = MutableLiveData2()

    /**
     * -1 means no payment method has been selected yet; it is set only after a successful select
     * call.
     */
    internal var selectedId: Long = -1L
}
