/*
 * Keeps the add-account form in a state flow and registers a bank account through the remote data
 * source once the input passes checks. Each input handler normalizes its field, trims it to a
 * length cap and stores it. onBankSelectClicked opens the bank sheet, but loads the bank list
 * first if none is held. onSubmit checks the fields in a fixed order, shows a toast for the first
 * one that fails, and then either registers the account at once or opens the settlement-account
 * sheet. registerAccount looks up the chosen bank by name to get its code, and sends a finish
 * event when registration succeeds.
 */
package net.dravonix.ssmarket.feature.dome.bank.presentation.add

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.network.AccountItemMapper
import app.network.AddAccountState
import app.network.AppUtils
import app.network.BankDialogType
import app.ResourceIds as BankR
import app.network.DomeAccountRemoteDataSource
import app.network.KeyedRequest
import app.ResourceIds as LocalizedR
import app.network.SavedStateDelegateFactory
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeAccountAddViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val remote: DomeAccountRemoteDataSource
) : BaseViewModel(handle) {
    /**
     * The delegate reads this from the handle under HAS_SETTLEMENT_ACCOUNT_KEY, with false as the
     * default, and onSubmit uses it to choose between registering and opening the settlement
     * sheet.
     */
    private val hasSettlementAccount by SavedStateDelegateFactory(handle, HAS_SETTLEMENT_ACCOUNT_KEY, false)
    private val _state = MutableStateFlow(AddAccountState())
    val state = _state.asStateFlow()

    companion object {
        private const val HAS_SETTLEMENT_ACCOUNT_KEY = "KEY_HAS_SETTLEMENT_ACCOUNT"
    }

    // On failure the bank list is cleared and the error message is handed to onError.
    private fun loadBanks(
        onSuccess: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        onApiResultInViewModelScope(remote.getBankList(),
            onLoading = { setRefreshing(true) },
            onSuccess = { result ->
                setRefreshing(false)
                _state.update {
                    // The mapped list replaces any earlier list instead of being merged with it.
                    val items = result.items.map(AccountItemMapper::map)
                    it.copy(banks = items.toImmutableList())
                }
                onSuccess?.invoke()
            },
            onFailure = { fail ->
                setRefreshing(false)
                _state.update { it.copy(banks = persistentListOf()) }
                onError?.invoke(fail.meta.message)
            })
    }

    /** Loads the bank list up front (DomeAccountAddActivity.onCreate), as the re-add view model does. */
    fun init() = loadBanks()

    fun clearDialogType() = _state.update { it.copy(sheetType = null) }
    fun clearMessage() = _state.update { it.copy(errorMessage = "") }
    fun onNameChanged(name: String) {
        // The 20-character cap matches the 1..20 check in onSubmit.
        val normalizedName = AppUtils.normalize(name).take(20)
        _state.update { it.copy(holderName = normalizedName) }
    }

    fun onBirthChanged(input: String) {
        // Non-digits are removed, so "900101-1" becomes "9001011", and the cap of 10 allows both
        // lengths that onSubmit accepts.
        val filtered = AppUtils.normalize(input).filter { it.isDigit() }.take(10)
        _state.update { it.copy(birthDate = filtered) }
    }

    fun onAccountNumberChanged(input: String) {
        // The cap of 15 matches the 6..15 range checked in onSubmit.
        val filtered = AppUtils.normalize(input).filter { it.isDigit() }.take(15)
        _state.update { it.copy(accountNumber = filtered) }
    }

    fun onBankSelectClicked() {
        if (state.value.banks.isNotEmpty()) {
            selectBankType()
        } else {
            // The sheet opens only after a successful fetch; a failed fetch shows its message as a
            // toast.
            loadBanks(::selectBankType, ::emitToast)
        }
    }

    private fun selectBankType() {
        _state.update { it.copy(sheetType = BankDialogType.TYPE_SELECT_BANK) }
    }

    fun onBankSelected(bankName: String) = _state.update { it.copy(bankName = bankName) }

    fun onSubmit() {
        val currentState = state.value

        // Each check returns at the first failure, so only one toast is shown per submit.
        if (currentState.bankName.isEmpty())
            return emitToast(LocalizedR.string.loc_text_2185)
        if (currentState.holderName.length !in 1..20)
            return emitToast(BankR.string.insert_name_of_depositor)
        // Only exactly 6 or 10 digits pass; an input of 8 digits is rejected.
        if (currentState.birthDate.length !in listOf(6, 10))
            return emitToast("생년월일 6자리 또는 사업자번호 10자리를 정확히 입력해주세요.")
        if (currentState.accountNumber.length !in 6..15)
            return emitToast("계좌번호를 정확히 입력해주세요.")

        if (hasSettlementAccount)
            registerAccount()
        else
            _state.update { it.copy(sheetType = BankDialogType.TYPE_REGISTER_SETTLEMENT_ACCOUNT) }
    }


    fun registerAccount() {
        val cur = state.value
        // If the chosen name is not in the loaded list, for example after a failed reload cleared
        // it, nothing is sent and no message is shown.
        val bank = cur.banks.find { it.name == cur.bankName } ?: return

        onApiResultInViewModelScope(remote.createAccount(
            /* name = */ cur.holderName,
            /* account = */ cur.accountNumber,
            /* bankName = */ bank.name,
            /* bankCode = */ bank.code,
            /* registNumOrBirth = */ cur.birthDate
        ),
            onLoading = { setRefreshing(true) },
            onSuccess = {
                setRefreshing(false)
                emitToast("계좌 등록이 완료되었습니다.")
                emitEvent(KeyedRequest("EVENT_FINISH"))
            },
            onFailure = { fail ->
                setRefreshing(false)
                _state.update { it.copy(errorMessage = fail.meta.message) }
            }
        )
    }
}
