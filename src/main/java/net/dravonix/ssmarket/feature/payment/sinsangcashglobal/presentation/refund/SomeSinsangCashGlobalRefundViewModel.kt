/*
 * Backs a cash refund form for overseas members. Each field's update method strips characters it
 * does not allow and shows a toast. Each validate method trims or pads the value and writes an
 * error string into the shared RegionConfig state, where an empty string means no error. Bank
 * lookup and IBAN checks go through bankSearchRepository and write their outcome into that state
 * or into verifiedCode, which is kept outside it. submit reruns the validators, reads one snapshot
 * of the state, stops at the first failed rule, and otherwise sends the refund request through
 * paymentApi.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import androidx.lifecycle.SavedStateHandle
import app.network.AnalyticsLogger2
import app.network.AppUtils
import app.network.BankSearchRepository
import app.network.CashRefundRequest
import app.network.CashRepository
import app.network.CountryCode
import app.CountryProvider
import app.network.EventParams
import app.network.PaymentApi2
import app.network.RefundOption
import app.network.RegionConfig
import app.network.RegionConfig.Contact
import app.network.ResourceIds2.Strings
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeSinsangCashGlobalRefundViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cashRepository: CashRepository,
    private val paymentApi: PaymentApi2,
    private val bankSearchRepository: BankSearchRepository,
) : BaseViewModel(savedStateHandle) {

    /**
     * Filled by updateBank with the chosen BIC or by a successful lookupBank, and set back to null
     * by updateBankCode whenever the digits change. It is passed to the request as it stands, so
     * it can be null.
     */
    internal var verifiedCode: String? = null

    /**
     * The refund option is picked from the current country when the view model is built, and is
     * null for countries without one.
     */
    internal val mutableRegion = MutableStateFlow(
        RegionConfig(
            refundOption = refundOptionForCountry(),
        )
    )
    /**
     * Read-only view of the state for the screen; all writes go through mutableRegion.update so
     * each change replaces the whole RegionConfig copy.
     */
    val region: StateFlow<RegionConfig> = mutableRegion.asStateFlow()

    /** The member's cash: its refundable part and the balance (PollTimeLambda, ResetStateLambda). */
    fun timeUseCase() = cashRepository.fetchRetailCashBalance()

    /** The account of the member's earlier refund, which fills the form (UpdateStateLambda). */
    fun refundInfoUseCase() = paymentApi.getRefundAccount()

    /** The bank chosen in the bank search: its name, and its BIC as the verified code the request sends. */
    fun updateBank(bankName: String, bic: String) {
        verifiedCode = bic
        mutableRegion.update { it.copy(bankName = bankName) }
    }

    /** The request's answer: buttonText true when the refund went through (its button closes the screen). */
    fun showDialog(title: String, description: String, buttonText: Boolean) {
        // Sets the first Dialog argument to true, while hideDialog below swaps in a default
        // Dialog() rather than editing fields one by one.
        mutableRegion.update { it.copy(dialog = RegionConfig.Dialog(true, title, description, buttonText)) }
    }

    fun hideDialog() {
        mutableRegion.update { it.copy(dialog = RegionConfig.Dialog()) }
    }

    /* ---- 유틸 ---- */
    internal fun updateRemittanceInfo() {
        // Despite its name, this holds the formatted balance; it and the formatted elapsed value
        // become the two arguments of the combined message below.
        val bankName = AppUtils.formatNumber(region.value.balance)
        val elapsed = AppUtils.formatNumber(region.value.elapsed)
        updateContact(
            AppUtils.getString(Strings.loc_text_3096),
            "${AppUtils.getString(Strings.loc_text_2816)} ${AppUtils.formatString(Strings.loc_text_3059, bankName, elapsed)}",
            false,
        )
    }

    /**
     * Every contact written here is marked verified; isRecommendation only decides the primary
     * flag.
     */
    internal fun updateContact(name: String, phone: String, isRecommendation: Boolean) {
        mutableRegion.update {
            it.copy(
                contact = Contact(
                    name = name,
                    phone = phone,
                    verified = true,
                    primary = isRecommendation,
                )
            )
        }
    }

    fun clearContact() {
        // Clearing passes false for the third Contact argument, while updateContact always sets
        // verified to true.
        mutableRegion.update { it.copy(contact = Contact("", "", false)) }
    }

    /* ────────────────────────── holder ────────────────────────── */
    fun updateHolderName(v: String) {
        var out = v
        // A value is rejected either for containing a character outside INVALID_CHARS_REGEX's
        // allowed set or by AppUtils.isInvalid. In both cases the disallowed characters are
        // removed and the rest normalized.
        if (v.contains(INVALID_CHARS_REGEX) || AppUtils.isInvalid(v)) {
            emitToast(Strings.loc_jennie_148)
            out = AppUtils.normalize(v.replace(INVALID_CHARS_REGEX, ""))
        }
        mutableRegion.update { it.copy(holderName = out) }
    }

    fun validateHolderName() {
        // The error is judged on this trimmed value, read before updateHolderName strips any
        // characters. An empty name gets no error here, but submit still refuses it. For example,
        // "A" gets the 2-to-35 length message, and "12345" gets the letter message.
        val value = region.value.holderName.trim()
        updateHolderName(value)
        val error = when {
            value.isEmpty() -> ""
            value.length !in 2..35 -> AppUtils.formatString(Strings.loc_text_88, 2, 35)
            !value.contains(LETTER_REGEX) -> AppUtils.getString(Strings.loc_text_3238)
            else -> ""
        }
        mutableRegion.update { it.copy(holderNameError = error) }
    }

    /* ────────────────────────── bankCode ────────────────────────── */
    fun updateBankCode(v: String) {
        var out = v
        if (v.contains(NON_DIGIT_REGEX)) {
            emitToast(Strings.loc_text_1635)
            out = v.replace(NON_DIGIT_REGEX, "")
        }
        // Only a real change to the digits drops the verified code, so retyping the same code
        // keeps a BIC from updateBank or lookupBank.
        if (out != region.value.bankCode) verifiedCode = null
        mutableRegion.update { it.copy(bankCode = out) }
    }

    /* ────────────────────────── address ────────────────────────── */
    fun updateAddress(v: String) {
        var out = v
        if (v.contains(NON_NAME_CHAR_REGEX)) {
            emitToast(Strings.loc_jennie_124)
            out = v.replace(NON_NAME_CHAR_REGEX, "")
        }
        mutableRegion.update { it.copy(address = out) }
    }

    fun validateAddress() {
        // Same pattern as the holder name, with a 2-to-105 range. updateAddress has already kept
        // only ASCII letters, digits, '-', '_', '.', ',' and whitespace.
        val value = region.value.address.trim()
        updateAddress(value)
        val error = when {
            value.isEmpty() -> ""
            value.length !in 2..105 -> AppUtils.formatString(Strings.loc_text_88, 2, 105)
            !value.contains(LETTER_REGEX) -> AppUtils.getString(Strings.loc_text_3238)
            else -> ""
        }
        mutableRegion.update { it.copy(addressError = error) }
    }

    fun updateAccountNumber(input: String) {
        var out = input
        if (input.contains(NON_DIGIT_REGEX)) {
            emitToast(Strings.loc_text_1635)
            out = input.replace(NON_DIGIT_REGEX, "")
        }
        mutableRegion.update { it.copy(accountNumber = out) }
    }

    fun validateAccountNumber() {
        // Unlike the name and address, this value is not trimmed before the 3-to-65 length check.
        val value = region.value.accountNumber
        updateAccountNumber(value)
        val error = when {
            value.isEmpty() -> ""
            value.length !in 3..65 -> AppUtils.formatString(Strings.loc_text_88, 3, 65)
            else -> ""
        }
        mutableRegion.update { it.copy(accountNumberError = error) }
    }

    fun updateIban(v: String) {
        var out = v
        if (v.contains(NON_ALPHA_NUM_REGEX)) {
            emitToast(Strings.loc_jennie_125)
            out = v.replace(NON_ALPHA_NUM_REGEX, "")
        }
        // A null state (never checked) stays null, while true or false both become false. Editing
        // the IBAN after a check therefore makes submit ask for a new check rather than a first
        // one.
        val verified = region.value.ibanVerified?.let { false }
        mutableRegion.update {
            it.copy(
                iban = out,
                ibanVerified = verified, // 재검증 필요
            )
        }
    }

    fun updateRefundOptionValue(v: String) {
        var out = v
        if (v.contains(NON_DIGIT_REGEX)) {
            emitToast(Strings.loc_text_1635)
            out = v.replace(NON_DIGIT_REGEX, "")
        }
        // A fresh option is built from the country on every keystroke and given the digits-only
        // text. Countries without an option keep null.
        val refundOption = refundOptionForCountry()?.apply {
            value = out
        }
        mutableRegion.update { it.copy(refundOption = refundOption) }
    }

    fun validateRefundOption() {
        val refundOption = region.value.refundOption
        // The error below is computed from the option read before this rebuild. An empty value
        // raises no error; with a requiredLength of 6, "123" gets the length message.
        updateRefundOptionValue(refundOption?.value.orEmpty())
        val error = when {
            refundOption == null -> ""
            refundOption.value.isNotEmpty() && refundOption.value.length != refundOption.requiredLength ->
                AppUtils.formatString(Strings.loc_jennie_126, refundOption.requiredLength)
            else -> ""
        }
        mutableRegion.update { it.copy(refundOptionError = error) }
    }

    fun validateBankCode() {
        val bankCode = region.value.bankCode.trim()
        // An empty code clears the error and is left as it is, and submit then decides whether a
        // code is needed.
        if (bankCode.isEmpty()) {
            mutableRegion.update { it.copy(bankCodeError = "") }
            return
        }
        val error = when {
            bankCode.length < 4 || bankCode.length > 7 -> AppUtils.formatString(Strings.loc_text_151, 4, 7)
            else -> ""
        }

        // Padding happens even when the length error is set; codes of 3 or 8 digits pass through
        // unchanged. The padded code is written directly, not through updateBankCode, so
        // verifiedCode is kept.
        val paddedBankCode = padLeadingZeros(bankCode)
        mutableRegion.update {
            it.copy(
                bankCode = paddedBankCode,
                bankCodeError = error,
            )
        }

    }

    fun lookupBank() {
        // isRefreshing is set in onLoading and cleared in both result callbacks, so a second
        // lookup while one is running only shows a toast.
        if (isRefreshing) {
            emitToast(Strings.loc_text_816)
            return
        }
        // The untrimmed, possibly padded code is sent. Lengths outside 4 to 7 stop here with the
        // same range message that validation uses.
        val code = region.value.bankCode
        if (code.length !in 4..7) {
            emitToast(
                AppUtils.formatString(
                    Strings.loc_text_88,
                    4,
                    7
                )
            )
            return
        }
        onApiResultInViewModelScope(
            bankSearchRepository.fetchBankInfo(code),
            onLoading = {
                isRefreshing = true
            },
            onSuccess = {
                isRefreshing = false
                it.payload.apply {
                    // The verified code from the lookup is kept apart from the region state and
                    // sent as-is with the refund request. It is cleared when the bank code is
                    // later edited to a different value.
                    this@SomeSinsangCashGlobalRefundViewModel.verifiedCode = this.verifiedCode
                    run {
                        // The address is filled only when all three lines are present. It goes
                        // through updateAddress, so a line such as "Unit 5/2" loses the '/' and a
                        // toast is shown.
                        if (this.line1.isNotEmpty() && this.line2.isNotEmpty() && this.line3.isNotEmpty()) {
                            updateAddress("${this.line1}, ${this.line2}, ${this.line3}")
                        }
                    }
                }
            },
            onFailure = {
                isRefreshing = false
                if (it.meta.code == 404L) {
                    // A 404 gets its own message; any other failure shows the server's message
                    // text.
                    emitToast(Strings.loc_text_2650)
                } else {
                    emitToast(it.meta.message)
                }
            },
        )
    }

    fun verifyIban() {
        val iban = region.value.iban
        // The 15-to-34 range is checked before any call, and an out-of-range IBAN leaves
        // ibanVerified untouched.
        if (iban.length !in 15..34) {
            mutableRegion.update {
                it.copy(
                    ibanError = AppUtils.formatString(
                        Strings.loc_text_88,
                        15,
                        34,
                    ),
                )
            }
            return
        }
        // Clearing the old error before the call means a stale range message does not stay beside
        // a pending check.
        mutableRegion.update { it.copy(ibanError = "") }
        onApiResultInViewModelScope(
            bankSearchRepository.validateIban(iban),
            onLoading = {
                isRefreshing = true
            },
            onSuccess = {
                isRefreshing = false
                val valid = it.content.valid
                mutableRegion.update { region -> region.copy(ibanVerified = valid) }
                val rca = CountryProvider.currentCountryCode().uppercase()
                val params = EventParams().apply { put("remittanceCountryCode", rca) }
                if (valid) {
                    // Both outcomes log the same event name with the uppercased current country
                    // code; only the result label differs.
                    emitToast(Strings.loc_jennie_101)
                    AnalyticsLogger2.logEvent(
                        "validateIbanCode",
                        "success",
                        params = params,
                    )
                } else {
                    emitToast(Strings.loc_jennie_99)
                    AnalyticsLogger2.logEvent(
                        "validateIbanCode",
                        "fail",
                        params = params,
                    )
                }
            },
            onFailure = {
                isRefreshing = false
                mutableRegion.update { region -> region.copy(ibanVerified = false) }
            },
        )
    }

    /* ────────────────────────── submit ────────────────────────── */
    fun submit() {
        // 최종 유효성 검사
        validateHolderName()
        // Validation runs first so the error fields and the padded bank code are current before
        // the snapshot below is taken.
        validateBankCode()
        validateAddress()
        validateAccountNumber()
        validateRefundOption()

        // All checks below read this one snapshot, so state changes made by later calls do not
        // affect them.
        val r = region.value
        if (r.holderName.isEmpty() || r.holderNameError.isNotEmpty()) return
        // Below 1000, no request is made; instead the contact area shows the balance and elapsed
        // figures, and submit ends.
        if (r.elapsed < 1000) {
            updateRemittanceInfo()
            return
        }
        // With the check on, a 4-digit code has already been padded to 7 digits, so only empty or
        // out-of-range codes stop here.
        if (CountryProvider.isBankCodeCheckEnabled() && r.bankCode.length !in 4..7) return
        if (r.address.isEmpty() || r.addressError.isNotEmpty()) return
        if (r.branchName.isEmpty()) return
        if (r.city.isEmpty()) return
        // The IBAN path replaces the account number entirely; only one of the two is ever checked
        // and sent.
        if (r.isIbanRequired()) {
            when (r.ibanVerified) {
                null -> {
                    // Null means the IBAN was never checked, which gets a different toast from a
                    // failed check.
                    emitToast(Strings.loc_jennie_98)
                    return
                }

                true -> Unit
                false -> {
                    emitToast(Strings.loc_jennie_100)
                    return
                }
            }
        } else {
            if (r.accountNumber.isEmpty() || r.accountNumberError.isNotEmpty()) {
                return
            }
        }
        // Only countries listed in refundCountries need the option, and then its length must match
        // exactly. A null option counts as an error.
        val hasRefundOptionError = r.refundCountries.contains(CountryProvider.currentCountryCode()) && r.let {
            val refundOption = it.refundOption
            refundOption == null || refundOption.value.length != refundOption.requiredLength
        }
        if (hasRefundOptionError) return

        // accountNo and refundOption follow the same rules as the checks above: the IBAN or
        // account number, and an empty option for countries outside refundCountries.
        val request = CashRefundRequest(
            refundAccount = CashRefundRequest.RefundAccount(
                accountHolder = r.holderName,
                elapsed = r.elapsed,
                bankCode = r.bankCode,
                bankAddress = r.address,
                verifiedCode = verifiedCode,
                branchName = r.branchName,
                city = r.city,
                accountNo = if (r.isIbanRequired()) r.iban else r.accountNumber,
                refundOption = if (r.refundCountries.contains(CountryProvider.currentCountryCode())) r.refundOption?.value.orEmpty() else "",
                refundCountryCd = CountryProvider.currentCountryCode(),
            ),
        )
        // The result handlers are built from this view model, and no onLoading is passed, so
        // isRefreshing is not used for the refund call.
        onApiResultInViewModelScope(
            paymentApi.requestRefund(request),
            onSuccess = ShowDialogLambda(this),
            onFailure = HideDialogLambda(this),
        )
    }

    companion object {
        /**
         * Matches any character outside the listed ASCII letters, digits, punctuation, currency
         * signs and space, so a match means the name has something to remove.
         */
        private val INVALID_CHARS_REGEX: Regex =
            Regex("[^a-zA-Z0-9-/:;()₩$&@„«»\"\"\"\\\".,?!`''‘\\[\\]{}#%^*+=_\\\\|~<>€£¥•§₽…¿¡–—‰。、！？ ]")
        private val LETTER_REGEX: Regex = Regex("[a-zA-Z]")
        private val NON_DIGIT_REGEX: Regex = Regex("[^0-9]")
        private val NON_ALPHANUMERIC_REGEX: Regex = Regex("[^a-zA-Z0-9]")
        private val NON_NAME_CHAR_REGEX: Regex = Regex("[^a-zA-Z0-9-_.,\\s]")
        private val NON_ALPHA_NUM_REGEX: Regex = Regex("[^0-9a-zA-Z]")

        /**
         * Runs the five validators in the same order as submit, without the checks that decide
         * whether a request is sent.
         */
        fun validateAll(vm: SomeSinsangCashGlobalRefundViewModel) {
            vm.validateHolderName()
            vm.validateBankCode()
            vm.validateAddress()
            vm.validateAccountNumber()
            vm.validateRefundOption()
        }

        // Pads 4 to 6 digit codes with leading zeros up to 7 digits
        private fun padLeadingZeros(input: String): String {
            return when (input.length) {
                // For example, "1234" becomes "0001234", and "123456" becomes "0123456".
                4 -> "000$input"
                5 -> "00$input"
                6 -> "0$input"
                else -> input
            }
        }

        // Which six-digit option each country takes is a guess (the options' texts are not given).
        private fun refundOptionForCountry(): RefundOption? {
            // Each call returns a new option with an empty value, so callers that need the typed
            // digits must set value themselves.
            return when (CountryProvider.currentCountryCode()) {
                CountryCode.UNITED_KINGDOM.countryCode -> RefundOption.Option102("")
                CountryCode.CANADA.countryCode -> RefundOption.Option104("")
                CountryCode.AUSTRALIA.countryCode -> RefundOption.Option105("")
                CountryCode.NEW_ZEALAND.countryCode -> RefundOption.Option106("")
                else -> null
            }
        }
    }
}
