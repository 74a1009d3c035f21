package net.dravonix.ssmarket.feature.dome.bank.presentation.list

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.network.AccountApi
import app.network.AccountSheetType
import app.network.AppPreferences
import app.network.DomeAccount
import app.network.KeyedRequest
import app.network.MemoListState
import app.network.apiFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The seller's payout accounts (api/v1/accounts, sent with the auth key of the last password
 * re-check) and the sheets on the selected one. Written from DomeAccountListActivity, its screen
 * and LifecycleCollector, which name these members; the 403 answer is handled as the memo screen
 * (DomeAccountMemoViewModel) handles it.
 */
class DomeAccountListViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val accountApi: AccountApi,
) : BaseViewModel(handle) {
    private val mutableState = MutableStateFlow(MemoListState())
    val state: StateFlow<MemoListState> = mutableState.asStateFlow()

    fun loadAccounts() {
        val authKey = AppPreferences.getString("AUTH_KEY", "").ifEmpty { null }
        onApiResultInViewModelScope(
            apiFlow(false) { accountApi.getAccounts(authKey = authKey) },
            onLoading = { setRefreshing(true) },
            onSuccess = { response ->
                setRefreshing(false)
                val accounts = response.items.map {
                    DomeAccount(
                        it.accountHolder, it.accountNumber, it.baIdx, it.bankCode, it.bankIconUrl,
                        it.bankName, it.isDomeBank, it.isSettlementBank, it.sbaIdx,
                    )
                }
                mutableState.update { MemoListState(loaded = true, accounts = accounts.toPersistentList()) }
            },
            onFailure = { response ->
                setRefreshing(false)
                if (response.meta.status == 403L) {
                    AppPreferences.saveAuthKey("")
                    emitEvent(KeyedRequest("EVENT_PASSWORD_CONFIRM_EXPIRED"))
                    emitToast(response.meta.message)
                } else {
                    mutableState.update { it.copy(loaded = false, errorMessage = response.meta.message) }
                }
            },
        )
    }

    /** The register button: at the limit of 10 accounts the limit sheet shows instead. */
    fun refreshAccounts() {
        if (state.value.accounts.size >= MAX_ACCOUNTS) {
            mutableState.update { it.copy(sheetType = AccountSheetType.TYPE_MAX_ACCOUNT) }
        } else {
            emitEvent(KeyedRequest("EVENT_GO_TO_REGISTER"))
        }
    }

    fun selectAccount(index: Int) {
        mutableState.update { it.copy(selectedIndex = index, sheetType = AccountSheetType.TYPE_ACCOUNT_SETTINGS) }
    }

    /** The sheet was hidden (or is about to be, before the re-add screen opens). */
    fun prepareReAdd() {
        mutableState.update { it.copy(sheetType = null) }
    }

    fun deleteSelectedAccount() {
        mutableState.update { it.copy(sheetType = AccountSheetType.TYPE_DELETE_CONFIRM) }
    }

    fun setSettlementAccount() {
        mutableState.update { it.copy(sheetType = AccountSheetType.TYPE_CHANGE_SETTLEMENT_ACCOUNT) }
    }

    fun dismissDialog() {
        mutableState.update { it.copy(sheetType = null) }
    }

    /** The delete confirmation: deletes the selected account (DELETE api/v1/accounts/{baIdx}) and reloads. */
    fun confirmDialog() {
        val baIdx = state.value.selectedAccount().baIdx
        onApiResultInViewModelScope(
            apiFlow(false) { accountApi.getAccountInfo(baIdx) },
            onLoading = { setRefreshing(true) },
            onSuccess = {
                setRefreshing(false)
                loadAccounts()
            },
            onFailure = { response ->
                setRefreshing(false)
                emitToast(response.meta.message)
            },
        )
    }

    companion object {
        private const val MAX_ACCOUNTS = 10
    }
}
