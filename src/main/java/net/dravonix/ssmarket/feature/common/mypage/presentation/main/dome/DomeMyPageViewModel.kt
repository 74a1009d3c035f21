package net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome

import androidx.lifecycle.SavedStateHandle
import app.network.MembershipStatus
import app.network.OrderService
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The seller My page as shown: the store summary the server answers (OrderService.getStoreParcel)
 * and what the page's own events changed since.
 */
data class DomeMyPageUiState(
    val storeName: String = "",
    val profileImageUrl: String = "",
    val sinsangCashBalance: Long = 0L,
    val balance: Int = 0,
    val membershipStatus: MembershipStatus = MembershipStatus.NOT_JOINED,
    val membershipPlanName: String = "",
    val isMembershipJoined: Boolean = false,
    val hasNewEvent: Boolean = false,
)

/** The seller main screen's My page tab (DomeMyPageFragment). */
class DomeMyPageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val orderService: OrderService,
) : BaseViewModel(savedStateHandle) {
    private val mutableUiState = MutableStateFlow(DomeMyPageUiState())
    val uiState: StateFlow<DomeMyPageUiState> = mutableUiState.asStateFlow()

    /** Loads the store summary and shows it. */
    fun loadDomeData() =
        onApiResultInViewModelScope(
            orderService.getStoreParcel(),
            onLoading = { setRefreshing(true) },
            onSuccess = { parcel ->
                setRefreshing(false)
                val info = parcel.content
                mutableUiState.update {
                    it.copy(
                        storeName = info.storeName,
                        profileImageUrl = info.storeImage,
                        sinsangCashBalance = info.sinsangCashBalance,
                        balance = info.balance,
                        membershipStatus = info.membershipStatus,
                        membershipPlanName = info.currentMembershipPlan.name,
                        isMembershipJoined = info.membershipStatus != MembershipStatus.NOT_JOINED,
                    )
                }
            },
            onFailure = { setRefreshing(false) },
        )

    /** Shows the image just picked as the store's profile image. */
    fun updateProfileImage(path: String) = mutableUiState.update { it.copy(profileImageUrl = path) }

    /** The cash balance after a charge on the cash screen. */
    fun updateSinsangCash(amount: Long) = mutableUiState.update { it.copy(sinsangCashBalance = amount) }

    fun setEventFlag(hasNewEvent: Boolean) = mutableUiState.update { it.copy(hasNewEvent = hasNewEvent) }

    fun updateMembershipJoined(isJoined: Boolean) = mutableUiState.update { it.copy(isMembershipJoined = isJoined) }

    fun updateUserShopName(name: String) = mutableUiState.update { it.copy(storeName = name) }
}
