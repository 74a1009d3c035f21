/*
 * Draws the pay list screen from a PayListState. Contents gets the per-store order list inside a
 * bottom-sheet layout, and any other state goes to LoadingContent. Apart from a coroutine scope,
 * the sheet state and the list scroll state, nothing is held here. Every tap and edit leaves
 * through a callback, and new values only appear once a new state comes back in. A LaunchedEffect
 * keyed on paymentType opens or hides the sheet. The lambda given to rememberMultiBottomSheetState
 * launches DelayedInvokeEffect, so onSheetHidden follows 300 ms after that lambda runs. Inside the
 * sheet, the small callback classes hide it again after a pick or a close tap.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberMultiBottomSheetState
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent

/**
 * The layout is chosen by state type. Leaving Contents for another state drops the remembered
 * scope, sheet state and list state with that branch.
 */
@Composable
fun SomePayListScreen(
    state: PayListState,
    onRetry: () -> Unit,
    onDismissSheet: () -> Unit,
    onBackPressed: () -> Unit,
    onSheetHidden: () -> Unit,
    onOrderMethodSelected: (OrderMethodUiModel) -> Unit,
    onMemoSelected: (String) -> Unit,
    onDirectMemo: () -> Unit,
    onBankSelected: (Long) -> Unit,
    onGoodsClick: (Long, String) -> Unit,
    onRecipientNameChange: (Int, String) -> Unit,
    onRecipientPhoneChange: (Int, String) -> Unit,
    onBuyingStaffPhoneChange: (Int, String) -> Unit,
    onDepositSenderNameChange: (Int, String) -> Unit,
    onOrderMethodClick: (Int) -> Unit,
    onOrderMethodEdit: (Int) -> Unit,
    onScrolled: () -> Unit,
    onOrderMethodAdd: () -> Unit,
    onOrderClick: () -> Unit,
    onOrderPopupDismiss: () -> Unit,
    onErrorPopupDismiss: () -> Unit,
    onDataSharingPolicy: () -> Unit,
) {
    when (state) {
        is PayListState.Contents -> {
            // This scope is tied to the Contents branch, and coroutines launched from the
            // callbacks below are cancelled when that branch leaves composition.
            val scope = rememberCoroutineScope()
            // The sheet starts hidden with type NONE. The trailing lambda only schedules
            // onSheetHidden, which then runs 300 ms after the lambda is called.
            val sheetState = rememberMultiBottomSheetState(
                PaymentType.NONE,
                BottomSheetValue.Hidden,
            ) {
                // Notifies the caller shortly after the sheet went away
                scope.launch(block = DelayedInvokeEffect(onSheetHidden))
            }
            // Both popup buttons become onOrderPopupDismiss, and the error dialog's action becomes
            // onErrorPopupDismiss, replacing whatever handlers the copies held in state.
            PayListPopup(
                popupState = state.carryingState.copy(onConfirm = onOrderPopupDismiss, onCancel = onOrderPopupDismiss),
                dialogAction = state.dialogAction.copy(action = onErrorPopupDismiss),
            )

            // Sheet content is built for the type the sheet state carries. A selected order method
            // is reported and then hides the sheet, while close only hides it.
            MultiBottomSheetLayout(
                state = sheetState,
                sheetContent = { type ->
                    PayListSheetContent(
                        type = type,
                        state = state,
                        onOrderMethodSelected = SheetSelectionHandler(onOrderMethodSelected, scope, sheetState),
                        onMemoSelected = onMemoSelected,
                        onDirectMemo = onDirectMemo,
                        onBankSelected = onBankSelected,
                        onOrderMethodAdd = onOrderMethodAdd,
                        onCloseClick = HideSheetOnClick(scope, sheetState),
                    )
                },
            ) {
                // The store list is the layout's main content. It gets the whole Contents state
                // and only the callbacks that do not belong to the sheet.
                PayListStores(
                    state = state,
                    onBackPressed = onBackPressed,
                    onGoodsClick = onGoodsClick,
                    onRecipientNameChange = onRecipientNameChange,
                    onRecipientPhoneChange = onRecipientPhoneChange,
                    onBuyingStaffPhoneChange = onBuyingStaffPhoneChange,
                    onDepositSenderNameChange = onDepositSenderNameChange,
                    onOrderMethodClick = onOrderMethodClick,
                    onOrderMethodEdit = onOrderMethodEdit,
                    onScrolled = onScrolled,
                    onOrderClick = onOrderClick,
                    onDataSharingPolicy = onDataSharingPolicy,
                )
            }

            // Reading paymentType into a key makes the effect below restart only when the type
            // changes, not on other edits such as typing a recipient name.
            val paymentType = state.paymentType
            // Keeps the shown sheet in line with the selected payment type
            LaunchedEffect(key1 = paymentType) {
                // The effect body sees the state captured at its launch, and that state carries
                // the same paymentType as the key.
                val contents: PayListState.Contents = state
                // NONE closes whatever sheet is up; for example, a change from MEMO to NONE hides
                // the memo sheet.
                if (contents.paymentType == PaymentType.NONE) {
                    // Hiding runs in the remembered scope rather than the effect's own, so a quick
                    // change of paymentType does not cancel it.
                    scope.launch { sheetState.hide() }
                } else {
                    // Called in the effect's own coroutine, so each change to a type other than
                    // NONE shows the sheet for that type.
                    sheetState.show(contents.paymentType)
                }
            }
        }

        else -> {
            // Empty (still loading) or Config (the load failed).
            LoadingContent(
                state = state,
                onRetry = onRetry,
            )
        }
    }
}

/**
 * A top bar with no back handler, over a centered body for states other than Contents; any state
 * not matched below leaves the box blank.
 */
@Composable
private fun LoadingContent(
    state: PayListState,
    onRetry: () -> Unit,
) {
    TopWithContent(
        topBar = { DravonixTopBar(title = stringResource(StringIds.loc_text_2625)) },
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Empty shows a spinner. For Config, the title is the response's meta message, with a
            // fixed string when that message is empty, and the retry button calls onRetry.
            when (state) {
                PayListState.Empty -> CircularProgressIndicator()
                is PayListState.Config -> ErrorCase(
                    title = state.response.meta.message().ifEmpty { stringResource(StringIds.loc_text_712) },
                    description = stringResource(StringIds.loc_text_2407),
                    state = ErrorCaseState.REFRESH,
                    onClick = onRetry,
                )
                else -> Unit
            }
        }
    }
}

/**
 * The sheet of the pay type the buyer opened for the store in [PayListState.Contents.index]: the
 * order methods (and adding one), the recent memos (and writing one), or the store's deposit accounts.
 */
@Composable
internal fun PayListSheetContent(
    type: PaymentType,
    state: PayListState.Contents,
    onOrderMethodSelected: (OrderMethodUiModel) -> Unit,
    onMemoSelected: (String) -> Unit,
    onDirectMemo: () -> Unit,
    onBankSelected: (Long) -> Unit,
    onOrderMethodAdd: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Rows stack in one padded column, and every type, NONE included, ends with the same close
    // row.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        when (type) {
            PaymentType.ORDER_METHOD -> {
                // One row per saved method, labelled carrying method / pay method; a tap passes
                // that exact method on.
                state.methods.forEach { method ->
                    SheetRow(stringResource(method.carryingMethod.displayName) + " / " +
                        stringResource(method.payMethod.getDisplayName())) { onOrderMethodSelected(method) }
                }
                // The add row follows the list, so it still shows when methods is empty.
                SheetRow(stringResource(StringIds.loc_text_2595), onOrderMethodAdd)
            }
            PaymentType.MEMO -> {
                // Each recent memo is its own row and passes its own text back. The row after them
                // opens direct writing.
                state.labels.forEach { memo -> SheetRow(memo) { onMemoSelected(memo) } }
                SheetRow(stringResource(StringIds.loc_text_2714), onDirectMemo)
            }
            PaymentType.BANK -> {
                // getOrNull keeps an out-of-range index, for example -1 or stores.size, from
                // throwing, and then this type shows only the close row.
                val store = state.stores.getOrNull(state.index)
                // The row text is the raw bankId number, and that same id is reported.
                if (store != null) SheetRow(store.bankId.toString()) { onBankSelected(store.bankId) }
            }
            // NONE adds no rows of its own here.
            PaymentType.NONE -> Unit
        }
        SheetRow(stringResource(StringIds.loc_text_3085), onCloseClick)
    }
}

/**
 * A full-width text row. Because clickable comes before padding, the padded area also takes the
 * tap.
 */
@Composable
private fun SheetRow(text: String, onClick: () -> Unit) {
    DravonixText(
        text = text,
        style = DravonixFont.b2sb14,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp),
    )
}

/** The stores of the pay list, each with its order method, recipient and memo, then the total and the order button. */
@Composable
private fun PayListStores(
    state: PayListState.Contents,
    onBackPressed: () -> Unit,
    onGoodsClick: (Long, String) -> Unit,
    onRecipientNameChange: (Int, String) -> Unit,
    onRecipientPhoneChange: (Int, String) -> Unit,
    onBuyingStaffPhoneChange: (Int, String) -> Unit,
    onDepositSenderNameChange: (Int, String) -> Unit,
    onOrderMethodClick: (Int) -> Unit,
    onOrderMethodEdit: (Int) -> Unit,
    onScrolled: () -> Unit,
    onOrderClick: () -> Unit,
    onDataSharingPolicy: () -> Unit,
) {
    // The scroll state is remembered here so that the effect below can drive the list.
    val listState = rememberLazyListState()
    // A store that still needs an order method is scrolled to, then the position is cleared.
    LaunchedEffect(state.selectedPosition) {
        // A negative position means no scroll is pending; for example, a position of 2 scrolls to
        // the third store.
        if (state.selectedPosition >= 0) {
            listState.animateScrollToItem(state.selectedPosition)
            // This runs only after the scroll animation ends, and it is skipped if a new position
            // cancels the effect first.
            onScrolled()
        }
    }
    TopWithContent(
        topBar = { DravonixTopBar(title = stringResource(StringIds.loc_text_2625), onBackClick = onBackPressed) },
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the list the height left over after the order button.
            LazyColumn(state = listState, modifier = Modifier.fillMaxWidth().weight(1f)) {
                // index is the store's place in stores and goes to every per-store callback, so
                // the caller knows which store to update.
                itemsIndexed(state.stores) { index, store ->
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        // Tapping the store name reports its oId together with its name.
                        DravonixText(
                            text = store.storeName,
                            style = DravonixFont.sh1sb20,
                            modifier = Modifier.clickable { onGoodsClick(store.oId, store.storeName) },
                        )
                        // Shows the current method. This row and the edit row both report the
                        // index, but to different callbacks.
                        SheetRow(stringResource(store.orderMethod.carryingMethod.displayName) + " / " +
                            stringResource(store.orderMethod.payMethod.getDisplayName())) { onOrderMethodClick(index) }
                        SheetRow(stringResource(StringIds.loc_text_2593)) { onOrderMethodEdit(index) }
                        // The fields show values from state and report edits with the store index,
                        // so the text changes only once the caller sends back a state holding the
                        // new value.
                        PayListField(store.orderMethod.recipientName) { onRecipientNameChange(index, it) }
                        PayListField(store.orderMethod.recipientPhone) { onRecipientPhoneChange(index, it) }
                        PayListField(store.orderMethod.buyingStaffPhone) { onBuyingStaffPhoneChange(index, it) }
                        PayListField(store.orderMethod.depositSenderName) { onDepositSenderNameChange(index, it) }
                        // The memo and the comma-formatted origin price are shown read-only.
                        DravonixText(text = store.memo, style = DravonixFont.b3r13)
                        DravonixText(text = store.originPrice.getCommaNumber(), style = DravonixFont.b2sb14)
                    }
                }
                // This item comes after every store inside the list, so it scrolls with them.
                item {
                    SheetRow(stringResource(StringIds.loc_ggurumi_13), onDataSharingPolicy)
                }
            }
            // The button sits outside the list and so stays in view. Its label adds the
            // comma-formatted total in brackets, for example (12,000).
            btnFilledLarge01(
                text = stringResource(StringIds.loc_text_2609) + " (" + state.totalAmount.getCommaNumber() + ")",
                onClick = onOrderClick,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}

/**
 * A single-line field with no style of its own that only shows a value and forwards edits.
 */
@Composable
private fun PayListField(value: String, onValueChange: (String) -> Unit) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
    )
}
