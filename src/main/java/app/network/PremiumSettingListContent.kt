/*
 * Chooses what the premium home setting screen shows for a given state. invoke reads a flag
 * through DomePremiumHomeSettingUiState.dispatch. When the flag is true, it shows
 * DravonixErrorCase with the state's error code. Otherwise it passes the state and the other
 * callbacks to SuccessContainer.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.errorcase.DravonixErrorCase

/**
 * State and callbacks are fixed at construction, so showing a different state needs a new
 * instance.
 */
class PremiumSettingListContent(
    private val state: DomePremiumHomeSettingUiState,
    private val onRefresh: () -> Unit,
    private val onSettingClick: (String) -> Unit,
    private val onSettingChange: (String) -> Unit,
    private val onOptionClick: (String) -> Unit,
    private val onOptionChange: (String) -> Unit,
    private val onIndexedClick: (Int, String) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onNavigateBack: () -> Unit,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Error flag of the state, read through the dispatch table.
        val dispatchArgs = arrayOf<Any?>(state)
        // Four keys are read in sequence, and the fourth read happens inline because Kotlin
        // evaluates arguments left to right. They are passed in the order second, first, fourth,
        // third.
        val firstKey = DispatchKeys.read()
        val secondKey = DispatchKeys.read()
        val thirdKey = DispatchKeys.read()
        // The as Boolean cast throws if dispatch returns any other type.
        if (DomePremiumHomeSettingUiState.dispatch(
                dispatchArgs, -1503396348, 1503396352, secondKey, firstKey, DispatchKeys.read(), thirdKey,
            ) as Boolean
        ) {
            // The !! throws when the flag is true but errorCode() is null, so the two must agree.
            DravonixErrorCase(
                errorCode = state.errorCode()!!,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 72.dp),
                onRefresh = onRefresh,
            )
        } else {
            // onRefresh is not passed here, so it reaches only the error view.
            SuccessContainer(
                state,
                onSettingClick,
                onSettingChange,
                onOptionClick,
                onOptionChange,
                onIndexedClick,
                onLinkClick,
                onConfirm,
                onCancel,
                onDismiss,
                onNavigateBack,
                onRetry,
            )
        }
    }
}
