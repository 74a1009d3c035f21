package net.dravonix.ssmarket.feature.common.withdrawal.presentation.some

import androidx.lifecycle.SavedStateHandle
import app.network.ConfigSource
import app.network.WebViewStateSource
import app.network.WithdrawalViewModel
import javax.inject.Inject

/**
 * The buyer's account-deletion view model: the checklist, the deletion request and its result of [WithdrawalViewModel].
 * Written from its callers (SomeWithdrawalViewModelHolder/Keeper,
 * SomeWithdrawalViewModel_HiltModules).
 */
class SomeWithdrawalViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    webViewStateSource: WebViewStateSource,
    configSource: ConfigSource,
) : WithdrawalViewModel(savedStateHandle, webViewStateSource, configSource)
