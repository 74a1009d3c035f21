/*
 * Backs a screen that re-registers a settlement bank account. It restores the prefilled holder,
 * account number, bank and index from saved state, loads the bank list, cleans each field as the
 * user types, and validates the form before submitting it. All UI state is one immutable ReAddArgs
 * snapshot in _state. Each write replaces that snapshot through a compare-and-set retry loop, so
 * updates from API callbacks and UI calls don't overwrite each other. Results reach the UI as
 * state changes, toasts and a finish event.
 */
package net.dravonix.ssmarket.feature.dome.bank.presentation.readd

import androidx.lifecycle.SavedStateHandle
import app.network.AccountItemMapper
import app.network.AppUtils
import app.network.BankDialogType
import app.network.BankListResponse
import app.network.Defaults
import app.network.DomeAccountRemoteDataSource
import app.network.Inject
import app.network.KeyedRequest
import kotlinx.coroutines.flow.MutableStateFlow
import app.network.ReAddArgs
import app.network.ReadOnlyStateFlow
import app.network.ResourceIds2
import app.network.ResourceIds3
import app.network.SavedStateDelegateFactory
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.StateFlow
import app.network.StateFlowFactory
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeAccountReAddViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val dataSource: DomeAccountRemoteDataSource,
) : BaseViewModel(handle) {
    private val _state: MutableStateFlow<ReAddArgs> = StateFlowFactory.create(ReAddArgs())
    /**
     * Read-only view of _state for the UI. openBankSheet also reads it, but every write goes
     * through _state.
     */
    val state: StateFlow<ReAddArgs> = ReadOnlyStateFlow(_state, null)

    init {
        // The bank list request starts before the saved values are copied in. Both writes copy the
        // current snapshot, so neither wipes the other's fields.
        loadBanks(null, null)

        val accountHolder: String by SavedStateDelegateFactory(handle, KEY_ACCOUNT_HOLDER, "")
        val accountNumber: String by SavedStateDelegateFactory(handle, KEY_ACCOUNT_NUMBER, "")
        val bankName: String by SavedStateDelegateFactory(handle, KEY_BANK_NAME, "")
        // Missing keys fall back to empty strings and -1, so a screen opened without arguments
        // starts blank.
        val baIdx: Long by SavedStateDelegateFactory(handle, KEY_BAIDX, -1L)

        // The loop rereads the snapshot and retries whenever compareAndSet fails because another
        // update landed in between.
        do {
            val current = _state.value
        } while (!_state.compareAndSet(
                current,
                current.copy(
                    baIdx = baIdx,
                    holderName = accountHolder,
                    accountNumber = accountNumber,
                    bankName = bankName,
                )
            )
        )
    }

    private fun loadBanks(
        onDone: (() -> Unit)?,
        onError: ((String) -> Unit)?
    ) {
        // Refreshing is switched on before the request and off again in both result branches.
        onApiResultInViewModelScope(
            dataSource.getBankList(),
            { setRefreshing(true) },
            { r: BankListResponse ->
                setRefreshing(false)

                do {
                    val current = _state.value
                    // Mapping sits inside the loop, so each retry maps the response again.
                    val banks = r.items.map(AccountItemMapper::map)
                } while (!_state.compareAndSet(current, current.copy(items = banks.toPersistentList())))

                onDone?.invoke()
            },
            { err ->
                setRefreshing(false)
                // A failed load resets the list to its default rather than keeping stale banks. If
                // that default is empty, openBankSheet tries loading again next time.
                do {
                    val current = _state.value
                } while (!_state.compareAndSet(current, current.copy(items = Defaults.BinderDefaults.initialValue())))
                onError?.invoke(err.meta.message)
            }
        )
    }


    fun dismissSheet() {
        do {
            val current = _state.value
        } while (!_state.compareAndSet(current, current.copy(sheetType = null)))
    }

    fun clearSettlementAccount() {
        do {
            val current = _state.value
        } while (!_state.compareAndSet(current, current.copy(settlementAccount = "")))
    }

    fun onHolderChanged(input: String) {
        // Sanitized text is cut to HOLDER_MAX, so a 25-character name keeps its first 20.
        val cleaned = AppUtils.sanitize(input).take(HOLDER_MAX)
        do {
            val current = _state.value
        } while (!_state.compareAndSet(current, current.copy(holderName = cleaned)))
    }

    fun onBirthChanged(input: String) {
        // Non-digits are dropped after sanitizing, so "900101-1" becomes "9001011". The result is
        // then capped at 10 digits.
        val digits = AppUtils.sanitize(input).filter(Char::isDigit).take(BIRTH_BIZ_MAX)
        do {
            val current = _state.value
        } while (!_state.compareAndSet(current, current.copy(birthOrBusinessNo = digits)))
    }

    fun onAccountNumberChanged(input: String) {
        val digits = AppUtils.sanitize(input).filter(Char::isDigit).take(ACCT_MAX)
        do {
            val current = _state.value
        } while (!_state.compareAndSet(current, current.copy(accountNumber = digits)))
    }


    fun openBankSheet() {

        // With banks already loaded, the sheet opens at once. Otherwise the list is fetched and
        // the sheet opens only on success; a failure is shown as a toast.
        if (state.value.items.isNotEmpty()) {
            do {
                val current = _state.value
            } while (!_state.compareAndSet(current, current.copy(sheetType = BankDialogType.TYPE_SELECT_BANK)))
        } else {
            loadBanks(
                {
                    do {
                        val current = _state.value
                    } while (!_state.compareAndSet(current, current.copy(sheetType = BankDialogType.TYPE_SELECT_BANK)))
                },
                { emitToast(it) }
            )
        }
    }

    fun onBankNameChanged(name: String) {
        do {
            val current = _state.value
        } while (!_state.compareAndSet(current, current.copy(bankName = name)))
    }

    fun submit() {
        val s = _state.value


        // Checks run in order: a bank is chosen, the holder name is 1 to 20 characters, the birth
        // or business number has exactly 6 or 10 digits, and the account number has 6 to 15
        // digits. The first failing check shows its toast and stops.
        when {
            s.bankName.isNullOrEmpty() -> emitToast(ResourceIds2.StringIds.loc_text_2185)
            s.holderName.length in 1..20 -> {
                // An 8-digit entry fails here because only the two exact lengths pass.
                if (s.birthOrBusinessNo.length !in listOf(6, 10)) {
                    emitToast("\uc0dd\ub144\uc6d4\uc77c 6\uc790\ub9ac \ub610\ub294 \uc0ac\uc5c5\uc790\ubc88\ud638 10\uc790\ub9ac\ub97c \uc815\ud655\ud788 \uc785\ub825\ud574\uc8fc\uc138\uc694.")
                    return
                }

                if (s.accountNumber.length !in 6..15) {
                    emitToast("\uacc4\uc88c\ubc88\ud638\ub97c \uc815\ud655\ud788 \uc785\ub825\ud574\uc8fc\uc138\uc694.")
                    return
                }


                // The bank code comes from the loaded entry whose name equals bankName. If no
                // entry matches, no request is sent.
                s.items.firstOrNull { it.name == s.bankName }?.let {
                    onApiResultInViewModelScope(
                        dataSource.registerSettlementAccount(
                            s.baIdx,
                            s.holderName,
                            s.accountNumber,
                            it.name,
                            it.code,
                            s.birthOrBusinessNo,
                        ),
                        {
                            setRefreshing(true)
                        },
                        {
                            setRefreshing(false)
                            emitToast("\uc2e0\uc0c1\ubc30\uc1a1 \uc815\uc0b0 \uacc4\uc88c\ub85c \uc124\uc815\ud588\uc5b4\uc694.")
                            // The finish event is emitted after the success toast.
                            emitEvent(KeyedRequest("EVENT_FINISH"))
                        },
                        { err ->

                            setRefreshing(false)

                            // The error message is kept in settlementAccount until
                            // clearSettlementAccount empties it.
                            do {
                                val current = _state.value
                            } while (!_state.compareAndSet(
                                    current,
                                    current.copy(
                                        settlementAccount = err.meta.message
                                    )
                                )
                            )

                        }
                    )
                }
            }

            else -> { emitToast(ResourceIds3.StringIds.insert_name_of_depositor) }
        }
    }

    companion object {
        private const val KEY_ACCOUNT_HOLDER = "KEY_ACCOUNT_HOLDER"
        private const val KEY_ACCOUNT_NUMBER = "KEY_ACCOUNT_NUMBER"
        private const val KEY_BANK_NAME = "KEY_BANK_NAME"
        private const val KEY_BAIDX = "KEY_BAIDX"

        /**
         * These caps match the upper bounds in submit. For input trimmed by the change handlers,
         * submit can only reject entries that are too short, or a birth or business number of 7 to
         * 9 digits.
         */
        private const val HOLDER_MAX = 20
        private const val BIRTH_BIZ_MAX = 10
        private const val ACCT_MAX = 15
    }
}
