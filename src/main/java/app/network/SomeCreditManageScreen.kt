/*
 * Composes a credit management screen: one scaffold with a header, a column of content driven by
 * ReceiptListState, and two sheet content slots that share a single bottom sheet state and
 * coroutine scope. The screen owns a toast flag that the column content sets through onShowToast.
 * A LaunchedEffect keyed on that flag clears it two seconds after it turns true. The remaining
 * callbacks are passed straight down to the child composables, and CreditGuide is added after the
 * scaffold only while state.showGuide is true.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.layout.CommonScaffoldCompose

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SomeCreditManageScreen(
    state: ReceiptListState,
    showBackButton: Boolean = false,
    onExit: () -> Unit = {},
    onBack: () -> Unit = {},
    onCheck: () -> Unit = {},
    onPrimary: () -> Unit = {},
    onSecondary: () -> Unit = {},
    onTertiary: () -> Unit = {},
    onOpenMyCredit: (ReceiptItemUiModel) -> Unit = {},
    onRefresh: () -> Unit = {},
    onFooter: () -> Unit = {}
) {
    // This scope is cancelled when the screen leaves composition, so any sheet coroutines that the
    // sheet contents launch in it stop with the screen.
    val scope = rememberCoroutineScope()
    // With skipHalfExpanded set to true, showing the sheet goes straight to full expansion instead
    // of stopping at half.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = state.sheetInitialValue,
            skipHalfExpanded = true
        )
    // This uses plain remember rather than rememberSaveable, so the flag goes back to false after
    // a configuration change.
    var showToast by remember { mutableStateOf(false) }

    // Reset the toast flag two seconds after it was raised
    LaunchedEffect(showToast) {
        // Setting the flag to true while it is already true leaves the key unchanged, so the
        // two-second timer is not restarted.
        if (showToast) {
            delay(2000)
            // This change alters the key, so the effect is relaunched, and the false branch does
            // nothing.
            showToast = false
        }
    }

    CommonScaffoldCompose(
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),

        topContent =
            {
                CreditManageHeaderContent(
                    onSecondary = onSecondary,
                )
            },
        showBackButtonH = showBackButton,
        onExit = onExit,
        sheetState = sheetState,
        sheetContentH =
            {
                CreditSheetContent(
                    scope = scope,
                    sheetState = sheetState,
                    onRefresh = onRefresh,
                    onFooter = onFooter,
                )
            },
        sheetContentN =
            {
                RegisterSheetContent(
                    scope = scope,
                    sheetState = sheetState,
                )
            },
        columnContent =
            {
                CreditManageColumnContent(
                    state = state,
                    onBack = onBack,
                    onTertiary = onTertiary,
                    onCheck = onCheck,
                    onOpenMyCredit = onOpenMyCredit,
                    onShowToast = { showToast = it },
                )
            },
    )

    // onPrimary is the only callback that the guide receives.
    if (state.showGuide) CreditGuide(onPrimary = onPrimary)
}
