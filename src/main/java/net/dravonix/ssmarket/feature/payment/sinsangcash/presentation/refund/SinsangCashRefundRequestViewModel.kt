/*
 * Holds the state of the cash refund request screen and sends the refund request. The cash
 * balances sit in SavedStateHandle-backed LiveData, so they outlive process recreation. The bank
 * lookup maps are filled once at construction. requestRefund picks one of two endpoints by a
 * feature flag. Each emission from either endpoint goes through one shared handler that toggles
 * the refreshing state and writes the response into result.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.ApiResponse
import resources.AppResources.StringIds
import app.network.CashRepository
import x.FeatureFlags as FeatureConfig
import app.network.FlowCollector
import app.network.OrderService
import app.network.PaymentApi2 as PaymentApi
import net.dravonix.ssmarket.R
import app.network.RefundAccount
import app.network.RefundResponse
import app.network.ResultWrapper

class SinsangCashRefundRequestViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val paymentApi: PaymentApi,
    internal val cashRepository: CashRepository,
    private val orderService: OrderService
) : BaseViewModel(savedStateHandle) {
    /**
     * Backed by the saved-state key "mldNowCash" and 0 until written, for example by
     * CashBalanceCollector.
     */
    internal val nowCash = savedStateHandle.getLiveData<Long>("mldNowCash", 0L)
    /**
     * Same pattern as nowCash under its own key, also written by CashBalanceCollector.
     */
    internal val refundableCash = savedStateHandle.getLiveData<Long>("mldRefundableCash", 0L)
    /**
     * Receives the latest refund response, whether the request succeeded or failed, since both
     * branches of handleResult publish an ApiResponse here.
     */
    internal val result = MutableLiveData<ApiResponse>()

    // Bank logo drawable -> bank name
    internal var bankImages = linkedMapOf<Int, String>()

    // Bank name -> bank code
    internal val bankCodes = linkedMapOf<String, String>()

    /**
     * linkedMapOf keeps insertion order, so iterating bankImages follows the order written here.
     * Every bank name below also appears as a key in bankCodes, so a name chosen by its logo can
     * be turned into a code.
     */
    init {
        bankImages[R.drawable.img_kb_bank_32] = "국민은행"
        bankImages[R.drawable.img_woori_bank_32] = "우리은행"
        bankImages[R.drawable.img_shinhan_bank_32] = "신한은행"
        bankImages[R.drawable.img_kakao_bank_32] = "카카오뱅크"
        bankImages[R.drawable.img_ibk_bank_32] = "기업은행"
        bankImages[R.drawable.img_sc_bank_32] = "SC제일은행"
        bankImages[R.drawable.img_hana_bank_32] = "KEB하나은행"
        bankImages[R.drawable.img_citi_bank_32] = "한국씨티은행"
        bankImages[R.drawable.img_nh_bank_32] = "농협"
        bankImages[R.drawable.img_suhyup_bank_32] = "수협"
        bankImages[R.drawable.img_cu_bank_32] = "신협"
        bankImages[R.drawable.img_epost_bank_32] = "우체국"
        bankImages[R.drawable.img_kfcc_bank_32] = "새마을금고"
        bankImages[R.drawable.img_kj_bank_32] = "광주은행"
        bankImages[R.drawable.img_kn_bank_32] = "경남은행"
        bankImages[R.drawable.img_dg_bank_32] = "대구은행"
        bankImages[R.drawable.img_busan_bank_32] = "부산은행"
        bankImages[R.drawable.img_jb_bank_32] = "전북은행"
        bankImages[R.drawable.img_jeju_bank_32] = "제주은행"
        bankImages[R.drawable.img_k_bank_32] = "케이뱅크"
        bankImages[R.drawable.img_kd_bbank_32] = "KDB산업은행"
        bankImages[R.drawable.img_sbbank_32_copy] = "저축은행"

        // Codes are strings, so leading zeros as in "004" are kept. bankCodes has more entries
        // than bankImages, so names such as 지역농축협 have a code but no logo.
        bankCodes["KDB산업은행"] = "002"
        bankCodes["기업은행"] = "003"
        bankCodes["국민은행"] = "004"
        bankCodes["수협"] = "007"
        bankCodes["농협"] = "011"
        bankCodes["지역농축협"] = "012"
        bankCodes["우리은행"] = "020"
        bankCodes["SC제일은행"] = "023"
        bankCodes["한국씨티은행"] = "027"
        bankCodes["대구은행"] = "031"
        bankCodes["부산은행"] = "032"
        bankCodes["광주은행"] = "034"
        bankCodes["제주은행"] = "035"
        bankCodes["전북은행"] = "037"
        bankCodes["경남은행"] = "039"
        bankCodes["새마을금고"] = "045"
        bankCodes["신협"] = "048"
        bankCodes["저축은행"] = "050"
        bankCodes["HSBC은행"] = "054"
        bankCodes["도이치은행"] = "055"
        bankCodes["제이피모간체이스은행"] = "057"
        bankCodes["BOA은행"] = "060"
        bankCodes["비엔피파리바은행"] = "061"
        bankCodes["중국공상은행"] = "062"
        bankCodes["산림조합"] = "064"
        bankCodes["중국건설은행"] = "067"
        bankCodes["우체국"] = "071"
        bankCodes["KEB하나은행"] = "081"
        bankCodes["신한은행"] = "088"
        bankCodes["케이뱅크"] = "089"
        bankCodes["카카오뱅크"] = "090"
        bankCodes["유안타증권"] = "209"
        bankCodes["KB증권"] = "218"
        bankCodes["KTB투자증권"] = "227"
        bankCodes["미래에셋대우"] = "238"
        bankCodes["삼성증권"] = "240"
        bankCodes["한국투자증권"] = "243"
        bankCodes["NH투자증권"] = "247"
        bankCodes["교보증권"] = "261"
        bankCodes["하이투자증권"] = "262"
        bankCodes["현대차증권"] = "263"
        bankCodes["키움증권"] = "264"
        bankCodes["이베스트투자증권"] = "265"
        bankCodes["SK증권"] = "266"
        bankCodes["대신증권"] = "267"
        bankCodes["한화투자증권"] = "269"
        bankCodes["하나금융투자"] = "270"
        bankCodes["신한금융투자"] = "278"
        bankCodes["DB금융투자"] = "279"
        bankCodes["유진투자증권"] = "280"
        bankCodes["메리츠종합금융증권"] = "287"
        bankCodes["부국증권"] = "290"
        bankCodes["신영증권"] = "291"
        bankCodes["케이프투자증권"] = "292"
        bankCodes["펀드온라인코리아"] = "294"
    }

    /**
     * Passes amount, bankCode and accountNo unchanged to whichever endpoint the flag selects.
     * Nothing here validates them.
     */
    fun requestRefund(amount: Long, bankCode: String, accountNo: String) {
        // Refuses a new request while refreshing is set, which handleResult sets on Loading and
        // clears on Success or Failure, and shows a toast instead of sending a duplicate refund.
        if (isRefreshing()) {
            emitToast(StringIds.loc_text_816)
            return
        }

        // Shared by both refund endpoints: toggles the refreshing state and publishes the response
        val handleResult: suspend (ResultWrapper<ApiResponse>) -> Unit = { result ->
            when (result) {
                is ResultWrapper.Loading -> setRefreshing(true)
                is ResultWrapper.Success -> {
                    // Clearing refreshing here and in the Failure branch lets the guard above
                    // accept the next request.
                    setRefreshing(false)
                    this@SinsangCashRefundRequestViewModel.result.value = result.data
                }

                is ResultWrapper.Failure -> {
                    setRefreshing(false)
                    // Failures go to the same LiveData as successes, so observers tell them apart
                    // by the ApiResponse itself.
                    this@SinsangCashRefundRequestViewModel.result.value = result.error
                }
            }
        }

        // The flag is checked on every call rather than once at construction.
        if (FeatureConfig.isRefundV2Enabled()) {
            // The V2 path sends a RefundAccount built from accountNo, bankCode and amount, plus
            // the request mode from the same config.
            val refundFlow = orderService.refund(
                FeatureConfig.requestMode(),
                RefundAccount(accountNo, bankCode, amount)
            ).onEach { handleResult(it) }
            // refundFlow is handed to FlowCollector as the launched block. viewModelScope stops
            // the collection when the view model is cleared.
            viewModelScope.launch(block = FlowCollector(refundFlow))
        } else {
            // The older path wraps the same three values in a RefundResponse.BankAccount inside a
            // RefundResponse and sends no request mode.
            val refundFlow = paymentApi.submitRefund(
                RefundResponse(
                    RefundResponse.BankAccount(
                        accountNo,
                        bankCode,
                        amount
                    )
                )
            ).onEach { handleResult(it) }
            // Launched like the V2 branch, so handleResult drives refreshing and result the same
            // way.
            viewModelScope.launch(block = FlowCollector(refundFlow))
        }
    }
}
