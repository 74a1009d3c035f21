package net.dravonix.ssmarket.feature.common.withdrawal.presentation.dome

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.ConfigSource
import app.network.WebViewStateSource
import app.network.WithdrawalViewModel
import javax.inject.Inject

/**
 * The seller's account-deletion view model: the checklist, the deletion request and its result of [WithdrawalViewModel].
 * Written from its callers (DomeWithdrawalActivity's `by viewModels()`, DomeWithdrawalViewModelHolder/Keeper,
 * DomeWithdrawalViewModel_HiltModules).
 */
class DomeWithdrawalViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    webViewStateSource: WebViewStateSource,
    configSource: ConfigSource,
) : WithdrawalViewModel(savedStateHandle, webViewStateSource, configSource) {
    /** Set when the seller is to sign in again; DomeWithdrawalActivity opens sign-in on it. */
    val ldMoveToLogin = MutableLiveData<Unit>()

    /** The sheets' close (the screen's onDismiss): once the account is deleted, on to sign-in (a guess, as the buyer's). */
    fun refresh() {
        if (isCompleted.value == true) ldMoveToLogin.value = Unit
    }
}
