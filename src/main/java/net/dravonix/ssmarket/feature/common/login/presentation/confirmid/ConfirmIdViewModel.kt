package net.dravonix.ssmarket.feature.common.login.presentation.confirmid

import androidx.lifecycle.SavedStateHandle
import app.network.PasswordResetRequest2
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The found-ID confirmation's view model, written from its one caller (ConfirmIdActivity): the language, the
 * found id, the phone and the kind of password change that ConfirmIdActivity.start hands over, and the sheet
 * where the Kakao Talk channel is chosen. The activity writes its extras under hidden keys; this model reads
 * them under the names of start()'s parameters.
 */
class ConfirmIdViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    /** The bottom sheet: shown or not, its text, and what a choice in it (the channel's index) does. */
    data class UiState(
        val isVisible: Boolean = false,
        val message: String = "",
        val onConfirm: (Int) -> Unit = {},
    ) {
        fun isSheetVisible(): Boolean = isVisible
    }

    val prefSelectedLocale: StateFlow<Locale> =
        MutableStateFlow(savedStateHandle.get<Locale>("locale") ?: Locale.getDefault()).asStateFlow()
    val id: StateFlow<String> = MutableStateFlow(savedStateHandle.get<String>("id").orEmpty()).asStateFlow()
    val phone: StateFlow<String> = MutableStateFlow(savedStateHandle.get<String>("phone").orEmpty()).asStateFlow()
    val changeType: StateFlow<PasswordResetRequest2.Kind> =
        MutableStateFlow(savedStateHandle.get<PasswordResetRequest2.Kind>("changeType") ?: PasswordResetRequest2.Kind.EMAIL)
            .asStateFlow()

    private val _shouldHideBottomSheet = MutableStateFlow(UiState())
    val shouldHideBottomSheet: StateFlow<UiState> = _shouldHideBottomSheet.asStateFlow()

    /**
     * Opens the sheet of the two Kakao Talk channels; the sheet closes on a choice, and a chosen channel's
     * index (0 or 1; -1 is the sheet's close) goes to [onResult].
     */
    fun checkKakaoChannel(onResult: (Int) -> Unit) {
        _shouldHideBottomSheet.value = UiState(isVisible = true, onConfirm = { index ->
            onBottomSheetHidden()
            if (index >= 0) onResult(index)
        })
    }

    fun onBottomSheetHidden() {
        _shouldHideBottomSheet.value = UiState()
    }
}
