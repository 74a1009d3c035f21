package net.dravonix.ssmarket.core.utils.essential.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The view model's UI state: the flow shared in the view model's scope while the screen collects
 * it (kept 5 s across configuration changes), starting from initialValue.
 */
fun <T> ViewModel.stateInUi(flow: Flow<T>, initialValue: T): StateFlow<T> =
    flow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), initialValue)
