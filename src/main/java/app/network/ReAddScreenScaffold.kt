package app.network

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.AlertSingleButton
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

// The two pieces of DomeAccountReAddScreen that it names and the first commit lacks, written from
// that screen (their caller), ReAddScreenLambda (its sheet content in compiled form) and the add
// screen's page (AccountAddScreenContent), which the re-add page repeats.

/**
 * The re-add page: top bar, the form (ReAddScreenContent) and the register button, enabled while
 * isFormEnabled. A failed registration's server message (args.settlementAccount, which the view
 * model fills instead of a toast) shows in an alert; its button calls onCloseClick, which clears it.
 * The top bar's back goes the way of the activity's back.
 */
@Composable
internal fun ReAddScreenScaffold(
    args: ReAddArgs,
    onNextClick: () -> Unit,
    isFormEnabled: Boolean,
    onCloseClick: () -> Unit,
    onDepositorChange: (String) -> Unit,
    onBirthDateChange: (String) -> Unit,
    onAccountNumberChange: (String) -> Unit,
    onSelectBankClick: () -> Unit,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(modifier = Modifier.fillMaxSize().background(DravonixColor.primary04)) {
        DravonixTopBar(title = "계좌 등록", onBackClick = { backDispatcher?.onBackPressed() })
        Box(modifier = Modifier.weight(1f)) {
            ReAddScreenContent(args, onSelectBankClick, onDepositorChange, onBirthDateChange, onAccountNumberChange)
        }
        HorizontalDivider(color = DravonixColor.g30, thickness = 1.dp)
        btnFilledLarge01(
            text = stringResource(ResourceIds2.StringIds.loc_text_419),
            onClick = onNextClick,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
            enabled = isFormEnabled,
        )
    }
    if (args.settlementAccount.isNotEmpty()) {
        AlertSingleButton(
            title = "계좌 등록 실패",
            message = args.settlementAccount,
            buttonText = stringResource(ResourceIds2.StringIds.loc_text_3085),
            onDismissRequest = onCloseClick,
            onClick = onCloseClick,
        )
    }
}

/**
 * The re-add screen's sheet: the bank list (args.items) with the picked name (args.bankName)
 * marked. A pick reports its name to onSelectBank; a pick or a close hides the sheet, then calls
 * onDismiss (ReAddScreenLambda's close action).
 */
@Composable
internal fun SelectBankModalContent(
    args: ReAddArgs,
    onSelectBank: (String) -> Unit,
    coroutineScope: CoroutineScope,
    state: MultiBottomSheetState<BankDialogType>,
    onDismiss: () -> Unit,
) {
    SelectBankBottomSheetCompose(args.items, args.bankName, onSelectBank) {
        coroutineScope.launch {
            state.hide()
            onDismiss()
        }
    }
}
