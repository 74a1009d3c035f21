/*
 * Draws a withdrawal screen: a scrolling list of notice items, each followed by a check row, above
 * a footer button, all inside a pull-to-refresh container and a multi-sheet layout.
 * WithdrawalScreen owns the sheet state and a coroutine scope. The footer button opens the
 * confirm-ask sheet, and an effect keyed on type opens whichever sheet type names. Item taps only
 * report an index through onItemClick, so the checked flags and isChecked come back from the
 * caller. Confirm and dismiss callbacks pass straight through to the two sheets.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.Checkcircle
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberMultiBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar

@Composable
fun WithdrawalScreen(
    isRefreshing: Boolean,
    message: String,
    onRefresh: () -> Unit,
    type: WithdrawalType,
    items: List<WithdrawalItem>,
    isChecked: Boolean,
    onItemClick: (Int) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // The state starts Hidden with confirm-ask as its initial type. The sheet body below switches
    // on the type parameter, not on this state. The state's current type only feeds the scrim flag
    // in WithdrawalBottomSheetContent.
    val bottomSheetState = rememberMultiBottomSheetState(WithdrawalType.TYPE_WITHDRAWAL_CONFIRM_ASK, BottomSheetValue.Hidden)
    // show is always called from a coroutine here. A click handler is not one, so the footer
    // launches through this composition-bound scope.
    val coroutineScope = rememberCoroutineScope()

    // The whole frame, sheet included, sits inside the refresh container, which isRefreshing
    // drives.
    SwipeRefresh(isRefreshing, Modifier.fillMaxSize(), false) {
        WithdrawalBottomSheetContent(
            content = {
                WithdrawalBody(items = items, onItemClick = onItemClick)
            },
            footer = {
                WithdrawalFooter(
                    enabled = isChecked,
                    onClick = {
                        coroutineScope.launch {
                            // The footer always asks for the confirm sheet, whatever type holds.
                            // It can fire only while the button is enabled, which means only while
                            // isChecked is true.
                            bottomSheetState.show(WithdrawalType.TYPE_WITHDRAWAL_CONFIRM_ASK)
                        }
                    }
                )
            },
            bottomSheet = {
                when (type) {
                    // The complete sheet gets only onDismiss.
                    WithdrawalType.TYPE_WITHDRAWAL_COMPLETE -> {
                        WithdrawalCompleteBottomSheet(
                            onDismiss = onDismiss
                        )
                    }
                    // The confirm-ask sheet receives both callbacks and maps them to its primary
                    // and secondary buttons.
                    WithdrawalType.TYPE_WITHDRAWAL_CONFIRM_ASK -> {
                        WithdrawalConfirmAskBottomSheet(
                            onConfirm = onConfirm,
                            onDismiss = onDismiss
                        )
                    }
                }
            },
            bottomSheetState = bottomSheetState,
            message = message,
            onRefresh = onRefresh,
        )
    }

    // Re-runs only when the type changes; the confirm sheet opens only while isChecked is set.
    LaunchedEffect(type) {
        when(type) {
            WithdrawalType.TYPE_WITHDRAWAL_CONFIRM_ASK -> {
                // isChecked is not a key. If it turns true while type stays confirm-ask, this
                // block does not run again, and the sheet then opens only from the footer.
                if (isChecked) bottomSheetState.show(type)
            }
            WithdrawalType.TYPE_WITHDRAWAL_COMPLETE -> {
                // The complete sheet opens whenever type becomes complete, with no check on
                // isChecked.
                bottomSheetState.show(type)
            }
        }
    }
}

/**
 * The screen's frame: the top bar titled [message] above the scrolling [content] and the [footer], with [bottomSheet]
 * in a sheet over them. Written from its caller WithdrawalScreen and the compiled form of the frame
 * (MultiBottomSheetLayout not draggable, scrim dismiss off for the complete sheet; TopWithContent with DravonixTopBar;
 * the list weighted and scrolling above the button). [onRefresh] is the top bar's back action: the compiled form hands the
 * screen's third argument to DravonixTopBar (a guess).
 */
@Composable
private fun WithdrawalBottomSheetContent(
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    bottomSheet: @Composable () -> Unit,
    bottomSheetState: MultiBottomSheetState<WithdrawalType>,
    message: String,
    onRefresh: () -> Unit,
) {
    // scrimEnabled is read from the state on each recomposition, so it follows the sheet type that
    // is currently shown.
    MultiBottomSheetLayout(
        state = bottomSheetState,
        draggable = false,
        scrimEnabled = bottomSheetState.currentSheetType != WithdrawalType.TYPE_WITHDRAWAL_COMPLETE,
        sheetContent = { bottomSheet() },
    ) {
        TopWithContent(
            topBar = { DravonixTopBar(title = message, onBackClick = onRefresh) },
            mainContent = {
                Column(Modifier.fillMaxSize()) {
                    // The weight gives the scrolling column only the height the footer leaves
                    // over. Without it, the column would be measured first, could take the full
                    // height, and would push the footer out of view.
                    Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) { content() }
                    footer()
                }
            },
        )
    }
}

/**
 * Indices are positions in items. For example, tapping the third item sends 2, so the caller must
 * map it back by position.
 */
@Composable
private fun WithdrawalBody(items: List<WithdrawalItem>, onItemClick: (Int) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
        VerticalSpacer(24.dp)
        WithdrawalTitle()
        VerticalSpacer(24.dp)
        // Each item's composables are emitted directly into this Column, because
        // WithdrawalItemContent has no layout of its own.
        items.forEachIndexed { index, item -> WithdrawalItemContent(model = item, onClick = { onItemClick(index) }) }
        VerticalSpacer(24.dp)
    }
}

@Composable
private fun WithdrawalTitle() {
    DravonixText(stringResource(R.string.loc_withdrawal_7), DravonixFont.h2sb24, Modifier.padding(start = 24.dp), DravonixColor.g100, maxLines = 2)
}

@Composable
private fun WithdrawalItemContent(model: WithdrawalItem, onClick: () -> Unit) {
    // Emits the title box, an optional warning and a check row as siblings in the caller's Column.
    WithdrawalBodyContent(model.title)
    if (model.hasWarning) {
        VerticalSpacer(4.dp)
        WithdrawalBodyWarningContent(model.warning)
    }
    // An item with a warning gets a disabled, non-clickable check row, since isAll is passed as
    // the negation of hasWarning.
    WithdrawalCheck(model.checked, !model.hasWarning, onClick)
}

@Composable
private fun WithdrawalBodyContent(message: String) {
    DravonixText(message, DravonixFont.b2r14, Modifier.padding(horizontal = 24.dp)
        .fillMaxWidth()
        .background(DravonixColor.g10, RoundedCornerShape(6.dp))
        .padding(16.dp), DravonixColor.g80)
}

@Composable
private fun WithdrawalBodyWarningContent(message: String) {
    Row(Modifier
        .padding(horizontal = 24.dp)
        .fillMaxWidth()
        .background(DravonixColor.primary03, RoundedCornerShape(6.dp))
        .padding(16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Icon(net.dravonix.designsystem.R.drawable.ic_notice_filled, 16.dp, tint = DravonixColor.error)
        HorizontalSpacer(8.dp)
        DravonixText(message, DravonixFont.b3r13, color = DravonixColor.error)
    }
}

@Composable
private fun WithdrawalCheck(checked: Boolean, isAll: Boolean, onClick: () -> Unit) {
    // In the clickable branch, padding is split around clip and clickable so the rounded ripple
    // area reaches 2dp past the circle. The totals still match the other branch: start 22+2=24,
    // top 6+6=12, bottom 20+8=28.
    Row(modifier = (if (isAll) {
        Modifier
            .fillMaxWidth()
            .padding(start = 22.dp, top = 6.dp, end = 24.dp, bottom = 20.dp)
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick() }
            .padding(start = 2.dp, top = 6.dp, bottom = 8.dp)
    } else {
        // Without the clickable modifier, only the Checkcircle could react, and it is disabled
        // here.
        Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 28.dp)
    }), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Checkcircle also gets onClick, so a tap on the circle or, when enabled, on the row both
        // toggle the same index.
        Checkcircle(checked, stringResource(R.string.loc_text_602), onClick, modifier = Modifier.padding(end = 6.dp), enabled = isAll)
    }
}

@Composable
private fun WithdrawalFooter(enabled: Boolean, onClick: () -> Unit) {
    HorizontalDivider(DravonixColor.g30)
    // enabled mirrors the isChecked passed into WithdrawalScreen.
    btnFilledLarge01(text = stringResource(R.string.loc_text_2907), onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp, 12.dp), enabled = enabled)
}

@Composable
private fun WithdrawalConfirmAskBottomSheet(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // Rounds only the top corners and fills the sheet background. The complete sheet builds the
    // same modifier.
    val modifier = Modifier
        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
        .background(DravonixColor.primary04)
    val message = stringResource(R.string.loc_text_2908)
    val title = stringResource(R.string.loc_text_2905)
    val buttonName = stringResource(R.string.loc_text_2844)
    // The primary button confirms. The secondary button, the close button and dismissal all call
    // onDismiss. The content lambda is empty because the subtitle carries the message.
    BottomSheet(
        title = title,
        primaryButton = buttonName,
        onPrimaryClick = onConfirm,
        onDismiss = onDismiss,
        modifier = modifier,
        onSecondaryClick = onDismiss,
        subTitle = message,
        showCloseButton = true
    ) {}
}

@Composable
private fun WithdrawalCompleteBottomSheet(
    onDismiss: () -> Unit
) {
    // The complete sheet has no confirm path, and its content's confirm action is wired to
    // onDismiss as well.
    BottomSheet(modifier = Modifier
        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
        .background(DravonixColor.primary04), onDismiss = onDismiss,
        title = stringResource(R.string.loc_withdrawal_27),
        content = WithdrawalCompleteBottomSheetContent(
                onConfirmClick = onDismiss
        )
    )
}
