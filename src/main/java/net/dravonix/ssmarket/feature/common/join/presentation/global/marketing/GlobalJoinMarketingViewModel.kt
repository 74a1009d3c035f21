package net.dravonix.ssmarket.feature.common.join.presentation.global.marketing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.KeyedRequest
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The global sign-up's marketing-consent step, written from its caller (GlobalJoinMarketingActivity): the terms and
 * marketing channels ticked, the confirm sheet, and the join request; a joined member goes on to the next step
 * ([EVENT_NEXT_STEP]). The join's data is what GlobalJoinMarketingActivity.start hands over.
 */
class GlobalJoinMarketingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val api: GlobalJoinMarketingApi,
) : BaseViewModel(savedStateHandle) {

    private val _uiState = MutableStateFlow(GlobalJoinMarketingUiState())
    val uiState: StateFlow<GlobalJoinMarketingUiState> = _uiState.asStateFlow()

    val configState: ConfigState = savedStateHandle.get<ConfigState>("configState") ?: ConfigState()
    val email: String = savedStateHandle.get<String>("email").orEmpty()
    val nation: String? = savedStateHandle.get<String>("nation")
    val returnPageGu: String? = savedStateHandle.get<String>("returnPageGu")
    val email2: String? = savedStateHandle.get<String>("email2")
    val countryCode: String = Locale.getDefault().country

    /** The member number the join answers with (0 until joined). */
    var memberNo: Long = 0L
        private set

    fun updateIsSheetExpanded(expanded: Boolean) = _uiState.update { it.copy(isSheetExpanded = expanded) }

    fun onTermsCheckedChange(item: AgreementItem, checked: Boolean) =
        _uiState.update { it.copy(agreementItems = toggled(it.agreementItems, item, checked)) }

    fun onMarketingCheckedChange(checked: Boolean) =
        _uiState.update { it.copy(marketingItems = if (checked) MarketingItem.entries.toList() else emptyList()) }

    fun onChannelCheckedChange(item: MarketingItem, checked: Boolean) =
        _uiState.update { it.copy(marketingItems = toggled(it.marketingItems, item, checked)) }

    fun onAgreeAllClick() = _uiState.update {
        val all = !it.isAllAgreed
        it.copy(
            agreementItems = if (all) AgreementItem.entries.toList() else emptyList(),
            marketingItems = if (all) MarketingItem.entries.toList() else emptyList(),
        )
    }

    fun onPrivacyClick() = onTermsCheckedChange(
        AgreementItem.PrivacyPolicy, AgreementItem.PrivacyPolicy !in uiState.value.agreementItems,
    )

    /** Joins without marketing news. */
    fun onSkipClick() {
        _uiState.update { it.copy(marketingItems = emptyList()) }
        requestJoin()
    }

    fun onNextClick() = requestJoin()

    fun onRetryClick() = requestJoin()

    fun onBackClick() = updateIsSheetExpanded(false)

    fun onSheetDismiss() = updateIsSheetExpanded(false)

    fun onCloseClick() = _uiState.update { it.copy(isJoinFailed = false) }

    fun onDoneClick() {
        launchEmitEvent(KeyedRequest(EVENT_NEXT_STEP))
    }

    /** Sends the join with what is ticked; once joined the member goes on to the next step. */
    fun requestJoin() {
        val state = uiState.value
        if (isRefreshing() || !state.canJoin) return
        setRefreshing(true)
        viewModelScope.launch {
            try {
                val response = api.requestJoin(
                    GlobalJoinRequest(
                        configState.joinKey, configState.joinChannel.code, email, email2, countryCode, nation,
                        (state.agreementItems.map { it.camelCaseKey } + state.marketingItems.map { it.camelCaseKey }),
                        state.isSmsAgreed, state.isEmailAgreed,
                    )
                )
                memberNo = response.content?.memberNo ?: 0L
                _uiState.update { it.copy(isJoinFailed = false, isSheetExpanded = false) }
                launchEmitEvent(KeyedRequest(EVENT_NEXT_STEP))
            } catch (e: Exception) {
                _uiState.update { it.copy(isJoinFailed = true) }
            } finally {
                setRefreshing(false)
            }
        }
    }

    private fun <T> toggled(items: List<T>, item: T, checked: Boolean): List<T> =
        if (checked) (items - item) + item else items - item

    companion object {
        /** The event the step emits once the member is joined. */
        const val EVENT_NEXT_STEP = "nextStep"
    }
}
