/*
 * Holds a refund bank search and account-holder form in one StateFlow, which every public method
 * changes through update so collectors see a new copy. A search trims and checks the query, then
 * asks BankSearchRepository for banks and maps them into BankInfo entries, from which one is
 * picked by id. Holder name and birth date are sanitized on edit and checked by the validate
 * methods, which store error text in state. onComplete only reads those stored errors, so the
 * validate methods must run first; it then emits a completion event and logs analytics.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.banksearch

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.ChipSmallLambda23
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AnalyticsLogger2
import net.dravonix.ssmarket.R as AppResources
import app.network.AppUtils
import app.network.BankInfo
import app.network.BankSearchRepository
import app.network.BankSearchUiState
import x.FeatureFlags
import app.network.Inject
import app.network.KeyedRequest

class SomeGlobalRefundBankSearchViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bankSearchRepository: BankSearchRepository,
) : BaseViewModel(savedStateHandle) {

    /**
     * The feature flag is read once, when the view model is built.
     */
    private val _uiState = MutableStateFlow(BankSearchUiState(isFeatureEnabled = FeatureFlags.isEnabled()))
    val uiState = _uiState.asStateFlow()

    fun updateSearchInput(input: TextFieldValue) {
        // Copying the incoming value keeps its selection and composition while only the text is
        // sanitized.
        _uiState.update { it.copy(searchInput = input.copy(text = AppUtils.sanitize(input.text))) }
    }

    fun onSearch() {
        val query = uiState.value.searchInput.text.trim()
        // Writing the trimmed query back as a new TextFieldValue also resets the cursor; for
        // example, " ab " becomes "ab", whose length 2 is rejected below with a minimum of 3.
        updateSearchInput(TextFieldValue(query))
        when {
            query.isEmpty() -> {
                emitToast(AppUtils.getString(AppResources.string.loc_text_385))
                return
            }
            query.isNotEmpty() && query.length < 3 -> {
                emitToast(AppUtils.getFormattedString(AppResources.string.loc_jennie_90, 3))
                return
            }
        }

        bankSearchRepository.searchBanks(query).onApiResultInViewModelScope(
            onSuccess = { bankListResponse ->
                _uiState.update { it.copy(selectedBank = null, banks = bankListResponse.items.map { bank ->
                    BankInfo(id = bank.id, code = bank.bic, name = bank.bankName, groupId = bank.groupId,
                        categoryName = bank.city)
                }.toImmutableList()) }
            },
            onError = { _ ->
                _uiState.update { it.copy(banks = persistentListOf()) }
            }
        )
    }

    fun updateSelectedBank(bankId: Long) {
        // If banks is null or holds no such id, the selection becomes null.
        _uiState.update { it.copy(selectedBank = it.banks?.find { bank -> bank.id == bankId }) }
    }

    fun clearSelectedBank() {
        _uiState.update { it.copy(selectedBank = null) }
    }

    fun emitCompleteEvent(value: String?) {
        // The first payload is the selected bank's name, which is null when nothing is selected.
        viewModelScope.launch { emitEvent(KeyedRequest("EVENT_COMPLETE", uiState.value.selectedBank?.name, value)) }
    }

    fun updateHolderName(name: String) {
        _uiState.update { it.copy(holderName = AppUtils.sanitize(name)) }
    }

    fun updateBirthDate(input: String) {
        var sanitized = input
        if (nonAlphanumeric.containsMatchIn(input) || AppUtils.isInvalid(input)) {
            emitToast(AppResources.string.loc_jennie_125)
            // For example, "1990-01-01" is stored as "19900101"; when only isInvalid matches, the
            // text is still stripped and sanitized.
            sanitized = AppUtils.sanitize(input.replace(nonAlphanumeric, ""))
        }
        _uiState.update { it.copy(birthDate = sanitized) }
    }

    fun updateSelfAccount(isSelf: Boolean) {
        val holderName = uiState.value.selectedBank?.name ?: ""
        _uiState.update { it.copy(isSelfAccount = isSelf, holderName = holderName) }
    }

    fun validateHolderName() {
        // Runs of whitespace collapse to one space, so "  a   b " becomes "a b", length 3, which
        // passes.
        val normalized = uiState.value.holderName.trim().replace(Regex("\\s+"), " ")
        updateHolderName(normalized)
        val error = when (normalized.length) {
            // Empty is accepted here and caught in onComplete; lengths 1 to 2 and 141 or more get
            // the error.
            0, in 3..<141 -> ""
            else -> AppUtils.getFormattedString(AppResources.string.loc_text_151, 3, 140)
        }
        _uiState.update { it.copy(holderNameError = error) }
    }

    fun validateBirthDate() {
        val length = uiState.value.birthDate.length
        val error = when {
            // Only lengths 0, 8 and 11 pass; a 6-character value gets the error citing 8 and 11.
            length == 0 || length == 8 || length == 11 -> ""
            else -> AppUtils.getFormattedString(AppResources.string.loc_jennie_150, 8, 11)
        }
        _uiState.update { it.copy(birthDateError = error) }
    }

    fun onComplete() {
        // One snapshot is read, so the event below carries exactly the values checked here.
        val state = uiState.value
        if (state.holderNameError.isNotEmpty()) return
        if (state.birthDateError.isNotEmpty()) return
        when {
            state.holderName.isEmpty() -> {
                emitToast(AppResources.string.loc_jennie_170)
                return
            }
            state.birthDate.isEmpty() -> {
                emitToast(AppResources.string.loc_jennie_171)
                return
            }
        }

        viewModelScope.launch {
            emitEvent(KeyedRequest("EVENT_COMPLETE", state.holderName, state.birthDate))

            // Analytics event for manual bank info entry
            val args = arrayOf<Any?>(AnalyticsLogger2.instance, "enterBankInfoManually", null, null, null, 14)
            val firstId = ChipSmallLambda23.getValue()
            val secondId = ChipSmallLambda23.getValue()
            val thirdId = ChipSmallLambda23.getValue()
            AnalyticsLogger2.dispatch(
                995536125,
                secondId,
                firstId,
                ChipSmallLambda23.getValue(),
                -995536122,
                args,
                thirdId
            )
        }
    }

    companion object {
        /**
         * Matches any character outside ASCII letters and digits, including spaces and non-Latin
         * letters.
         */
        private val nonAlphanumeric = "[^a-zA-Z0-9]".toRegex()
    }
}
