/*
 * Composes the return and exchange claim screen: a multi bottom sheet layout wraps the main claim
 * content, with a single-select sheet for item quantities, exchange kind and delivery choice. The
 * list scroll state, focus requester and the saveable multi-select and claim-text flags are
 * created here and shared by the content and the focus event collector. A non-null
 * screenModel.exchangeAction opens the sheet, and hiding the sheet calls onSubmit. The back
 * handler and the single-button alert are shown only while their screenModel flags are set.
 */
package app.network

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import net.dravonix.designsystem.component.AlertSingleButton
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberMultiBottomSheetState

@Composable
internal fun CsReturnApplyScreen(
    screenModel: ScreenModel = ScreenModel(),
    readState: ReadState = ReadState(),
    isLoading: Boolean = false,
    onBack: () -> Unit = {},
    onBackPressed: (Boolean) -> Unit = {},
    onAlertConfirm: () -> Unit = {},
    onClaimTypeSelect: (ClaimType) -> Unit = {},
    onQuantityChange: (Long) -> Unit = {},
    onTrackSelect: (TrackInfo) -> Unit = {},
    onItemQuantityChange: (Long, Int) -> Unit = { _, _ -> },
    onClaimSelect: (ClaimGroup, ClaimReason) -> Unit = { _, _ -> },
    onTextChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
    onHelp: () -> Unit = {},
    onContactClick: () -> Unit = {},
    onPhoneChange: (String) -> Unit = {},
    onExchangeKindSelect: (ExchangeSelectionKind) -> Unit = {},
    onRetry: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onInputChange: (String) -> Unit = {},
    onDeliverySelect: (ExchangeSelection) -> Unit = {},
    onBottomReached: () -> Unit = {},
    onAddressChange: (String) -> Unit = {},
    onSheetDismiss: () -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberLazyListState()
    val restartBtnFocus = remember { FocusRequester() }
    // Saveable, so it survives configuration changes; it starts true and feeds both the height
    // calculation below and the content.
    val isMultiSelect = rememberSaveable { mutableStateOf(true) }
    val isClaimTextVisible = rememberSaveable { mutableStateOf(false) }
    // Expanded: fixed rows plus two rows per group and one per item in each group
    val targetQuantityHeight = remember(screenModel.itemGroups, isMultiSelect.value) {
        if (isMultiSelect.value) {
            val select = screenModel.itemGroups
            // shl 1 doubles the group count; for two groups holding 3 and 2 items this gives 4 + 4
            // + 1 + 5 = 14, while single-select mode is always 4.
            4 + (select.size shl 1) + 1 + select.sumOf { it.items.size }
        } else 4
    }
    // Wrapping the height in updated state lets the collector started once below read the latest
    // value without restarting its collection.
    val quantityHeight = rememberUpdatedState(targetQuantityHeight)
    val sheetState = rememberMultiBottomSheetState(
        ExchangeAction.EmptySelection,
        BottomSheetValue.Hidden,
        remember(onSubmit) { { if (it == BottomSheetValue.Hidden) onSubmit() } }
    )
    MultiBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = SingleSelectSheetContent(onItemQuantityChange, coroutineScope, sheetState, onExchangeKindSelect, onDeliverySelect),
        content = CsReturnApplyContent(screenModel, isLoading, onBack, scrollState, onClaimTypeSelect, isMultiSelect, onQuantityChange, onTrackSelect, isClaimTextVisible, onClaimSelect, onTextChange, onBottomReached, onAddressChange, onHelp, onContactClick, onPhoneChange, onRetry, onConfirm, onInputChange, restartBtnFocus, onSheetDismiss)
    )
    // Keyed on exchangeAction, so the sheet opens again only when the action changes; null opens
    // nothing.
    LaunchedEffect(screenModel.exchangeAction) { screenModel.exchangeAction?.let { sheetState.show(it) } }
    if (screenModel.isBackHandlerEnabled) FunctionContentComposables.installBackHandler(onBackPressed)
    if (screenModel.isAlertVisible) {
        // Both the button and the dismiss callback go to onAlertConfirm, and a tap outside also
        // dismisses.
        AlertSingleButton(
            stringResource(ResourceIds2.StringIds.loc_claim_46), stringResource(ResourceIds2.StringIds.loc_text_3085),
            onAlertConfirm, onAlertConfirm, DialogProperties(dismissOnClickOutside = true)
        )
    }
    // Keyed on Unit, collection starts once when this enters composition and stops when it leaves.
    LaunchedEffect(Unit) {
        readState.events.collect(FocusEventCollector(scrollState, 2, restartBtnFocus, quantityHeight, isClaimTextVisible))
    }
}
