/*
 * Holds the state of a refund form: cash point data, profile, address, city, bank and account
 * fields. Most of these are values created through updateDrmInitData with a key and a default.
 * cashPointFlow turns the repository's cash balance results into CashUpdate result states, which
 * CashPointCollector writes back into cashUpdate; the other collectors fill myPage and the address
 * fields. updateButtonEnabled checks all the fields together to set buttonEnabled. cashPoint reads
 * the amount from whatever cashUpdate holds at that moment.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.refund

import androidx.lifecycle.MutableLiveData
import app.network.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import x.BankResult
import x.CashUpdate
import x.MyPageInfo
import x.RefundConfig
import x.RefundResult
import x.RefundSummaryResult
import x.RefundUseCase
import x.SettingsUseCase
import app.network.CashRepository as SinsangCashRepository
import x.ResultState
import x.TN
import x.TW
import x.toResultState
import x.updateDrmInitData
import javax.inject.Inject

/**
 * A ViewModel class that provides a way to handle SomeSinsangCashJapanRefundViewModel.
 */
internal class SomeSinsangCashJapanRefundViewModel @Inject constructor(
    vmParams: TW,
    private val sinsangCashRepository: SinsangCashRepository,
    val refundUseCase: RefundUseCase,
    val settingsUseCase: SettingsUseCase,
) : BaseViewModel(vmParams) {
    /** SinsangCash포인트 정보 */
    internal val cashUpdate = vmParams.updateDrmInitData("mldResultGetSinsangCashRetailPoint", true, CashUpdate())
    internal val myPage = vmParams.updateDrmInitData("mldResultGlobalSomeMyPage", true, MyPageInfo())

    internal val addresses = vmParams.updateDrmInitData("mldResultGlobalAddresses", true, RefundSummaryResult())
    internal val englishAddress = vmParams.updateDrmInitData("mldEnglishAddress", true, "")
    internal val detailAddress = vmParams.updateDrmInitData("mldDetailAddress", true, "")
    /**
     * The null as String? cast makes the value type a nullable String, so null stands for no error
     * message; the zip code and account number errors follow the same pattern.
     */
    internal val detailAddressError = vmParams.updateDrmInitData("mldDetailAddressErrorMessage", true, null as String?)
    internal val bankCity = vmParams.updateDrmInitData("mldResultGlobalBankCity", true, RefundResult())
    internal val bank = vmParams.updateDrmInitData("mldResultGlobalBank", true, BankResult())

    internal val selectedCity = vmParams.updateDrmInitData("mldSelectedCity", true, "")
    internal val selectedBank = vmParams.updateDrmInitData("mldSelectedBank", true, BankResult.Bank())

    internal val zipCode = vmParams.updateDrmInitData("mldZipCode", true, "")
    internal val zipCodeError = vmParams.updateDrmInitData("mldZipCodeErrorMessage", true, null as String?)

    internal val accountNumber = vmParams.updateDrmInitData("mldAccountNumber", true, "")
    internal val accountNumberError = vmParams.updateDrmInitData("mldAccountNumberErrorMessage", true, null as String?)

    internal var cityEnabled = TN(false)
    internal var cityText = TN("")

    /** button enable */
    var buttonEnabled = vmParams.updateDrmInitData("ldIsButtonEnabled", true, false)

    internal var sendEnabled = TN(false)
    internal var keepEnabled = TN(false)

    var englishEnabled = TN(false)
    internal var zipEnabled = TN(false)
    var accountEnabled = TN(false)

    /**
     * These are plain properties, not observable values. CashPointCollector writes them only when
     * the amount is under 1000.
     */
    var title = ""
    var message = ""

    /** True once the refund is done: the screen then closes. */
    internal val refundFinished = MutableLiveData(false)

    /**
     * The cash points the refund may take: the buyer's cash balance, its refundable part as the
     * point amount and the cash now as the point balance.
     */
    internal fun cashPointFlow(): Flow<ResultState<CashUpdate>> =
        sinsangCashRepository.fetchRetailCashBalance().map { result ->
            val toUpdate = { parcel: app.network.ContentParcel ->
                CashUpdate(point = CashUpdate.Point(parcel.content.refundableCash, parcel.content.nowCash)).also {
                    // Both the success and the failure CashUpdate take the parcel's code and
                    // message, so that text is kept even when the call fails.
                    it.code = parcel.code
                    it.message = parcel.message
                }
            }
            // Loading passes through unchanged. Success and failure both wrap a CashUpdate built
            // by toUpdate, which is why CashPointCollector can cast Failure data to CashUpdate.
            when (result) {
                ResultWrapper.Loading -> ResultWrapper.Loading
                is ResultWrapper.Success -> ResultWrapper.Success(toUpdate(result.data))
                is ResultWrapper.Failure -> ResultWrapper.Failure(toUpdate(result.data))
            }.toResultState()
        }

    /** button 업데이트 */
    internal fun updateButtonEnabled() {
        // All seven checks must hold. For example, a non-empty name, an amount of 1200, zip
        // "12345" (length 5, within 4..7), English address " a " (non-empty after trim), a chosen
        // city, bank id 3 and a 10-digit account give true. A 3-character zip, an amount of 999,
        // bank id 0 or a 22-character account gives false.
        buttonEnabled.value = (
                !myPage.getValueNN().profile.name.isEmpty()
                        && cashPoint >= 1000L
                        && zipCode.getValueNN().length in (4..7)
                        && englishAddress.getValueNN().trim().isNotEmpty()
                        && selectedCity.getValueNN().isNotEmpty()
                        && selectedBank.getValueNN().id > 0L
                        && accountNumber.getValueNN().length in (7..21)
                )
    }

    /** CashPoint 금액 */
    internal val cashPoint get() = cashUpdate.getValueNN().point.amount

    /**
     * Read again from RefundConfig on every access, never cached here.
     */
    internal val rate get() = RefundConfig.getRate()

    companion object
}
