/*
 * Builds an account-registration screen: a scrolling form for bank, depositor name, birth date or
 * business number, and account number, shown beneath a multi-type bottom sheet.
 * DomeAccountAddScreen owns the sheet state and a coroutine scope. It passes both, with the state,
 * to the sheet content, and passes the form callbacks to AccountAddScreenContent. That content
 * reaches AccountAddForm through DomeAccountAddScreenBody. Which sheet opens is driven by
 * state.sheetType through a LaunchedEffect, so a caller opens a sheet by changing state rather
 * than calling the sheet directly. The form holds no field values of its own: everything is read
 * from AddAccountState and edits go out through callbacks.
 */
@file:JvmName("DomeAccountAddScreenKt")

package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

/**
 * Every parameter has a default, so a call with no arguments renders an empty AddAccountState with
 * no-op callbacks. Several callbacks are passed on under different parameter names below, so trace
 * each one before renaming.
 */
@Composable
fun DomeAccountAddScreen(
    state: AddAccountState = AddAccountState(),
    isLoading: Boolean = false,
    onSelectBankClick: () -> Unit = {},
    onFieldHelp: () -> Unit = {},
    onDepositorChange: (String) -> Unit = {},
    onBirthDateChange: (String) -> Unit = {},
    onAccountNumberChange: (String) -> Unit = {},
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onBankSelected: (String) -> Unit = {},
    onSheetDismiss: () -> Unit = {},
) {
    // Shared with the sheet content together with sheetState; both are remembered, so
    // recomposition reuses the same instances.
    val coroutineScope = androidx.compose.runtime.rememberCoroutineScope()
    // Starts Hidden with TYPE_SELECT_BANK as its type. The BottomSheetHiddenListener wrapping
    // onSelectBankClick is remembered keyed on that callback, so a new lambda instance from the
    // caller builds a new listener, while a stable one keeps the first.
    val sheetState =
        net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberMultiBottomSheetState(
            BankDialogType.TYPE_SELECT_BANK,
            net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue.Hidden,
            androidx.compose.runtime
                .remember(onSelectBankClick) { BottomSheetHiddenListener(onSelectBankClick) },
        )

    net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayout(
        sheetState,
        sheetContent = @androidx.compose.runtime.Composable { type: BankDialogType ->
            // onDone here receives onSelectBankClick, not the screen's onSheetDismiss; the
            // screen's onSheetDismiss goes to onConnectionFailed instead.
            DomeAccountAddContent(
                state = state,
                onNameChange = onBankSelected,
                scope = coroutineScope,
                sheetState = sheetState,
                onDone = onSelectBankClick,
                onConnectionFailed = onSheetDismiss,
            ).invoke(type, androidx.compose.runtime.currentComposer, 0)
        },
        content = @androidx.compose.runtime.Composable {
            // The form is passed as the content slot and the bank content as sheetContent; keep
            // this pairing when editing either slot.
            // AccountAddScreenContent hands its four form callbacks on by position to AccountAddForm
            // (through DomeAccountAddScreenLambda and DomeAccountAddScreenBody), whatever its names.
            AccountAddScreenContent(
                state = state,
                onRefresh = onFieldHelp,
                isRefreshing = isLoading,
                onDismiss = onDismiss,
                onBankSelected = onDepositorChange,
                onAccountNumberChanged = onBirthDateChange,
                onBirthDateChanged = onAccountNumberChange,
                onRegister = onConfirm,
            ).invoke(androidx.compose.runtime.currentComposer, 0)
        },
    )

    // Keyed only on sheetType, so a change to banks alone does not re-run this; the
    // bank-selection sheet opens only once banks is non-empty, while any other non-null dialog
    // type opens immediately regardless of the list.
    androidx.compose.runtime.LaunchedEffect(state.sheetType) {
        // Reads the key value once. For null nothing happens, and this effect only ever shows a
        // sheet, never hides one.
        val bankType = state.sheetType
        if (bankType != null) {
            if (bankType == BankDialogType.TYPE_SELECT_BANK) {
                // Example: sheetType becomes TYPE_SELECT_BANK while banks is still empty, so
                // nothing shows. When banks later fills, sheetType is unchanged and the effect
                // does not run, so the sheet appears only after sheetType moves to null and back.
                if (state.banks.isNotEmpty()) {
                    sheetState.show(bankType)
                }
            } else {
                sheetState.show(bankType)
            }
        }
    }
}

/**
 * Scrolling form with a heading, a required-field notice, a bank selector, three text fields and a
 * privacy notice. Each TextInput shows one state field and forwards edits to its own callback. The
 * bank button clears focus before calling onFieldHelp.
 */
@Composable
internal fun AccountAddForm(
    state: AddAccountState,
    onFieldHelp: () -> Unit,
    onDepositorChange: (String) -> Unit,
    onBirthDateChange: (String) -> Unit,
    onAccountNumberChange: (String) -> Unit,
) {
    // Remembered so the scroll position survives recomposition. Together with imePadding, it lets
    // the lower fields be scrolled above the on-screen keyboard.
    val scrollState =
        androidx.compose.foundation.rememberScrollState()
    // Used only by the bank button, to drop focus from any text field before onFieldHelp runs.
    val focusManager = androidx.compose.ui.platform.LocalFocusManager.current

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .imePadding(),
    ) {
        net.dravonix.designsystem.component.VerticalSpacer(height = 24.dp)
        // The heading is a literal with an explicit line break rather than a string resource,
        // unlike the depositor and account-number labels below.
        net.dravonix.designsystem.component.DravonixText(
            text = "계좌를\n등록해주세요",
            style = net.dravonix.designsystem.theme.DravonixFont.H2sb24,
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            color = net.dravonix.designsystem.theme.DravonixColor.g100,
        )

        net.dravonix.designsystem.component.VerticalSpacer(height = 32.dp)
        // Horizontal padding is applied before the background and 16.dp after it, so the tinted
        // rounded box sits inset from the screen edge and its text sits inset inside the box.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(
                        net.dravonix.designsystem.theme.DravonixColor.g10,
                        RoundedCornerShape(6.dp),
                    ).padding(16.dp),
        ) {
            // Only the bullet takes the Primary01 colour; the surrounding text keeps the B3r13
            // style given to DravonixText.
            val noticeText =
                androidx.compose.ui.text.buildAnnotatedString {
                    append("필수 항목 (")
                    withStyle(
                        style =
                            net.dravonix.designsystem.theme.DravonixFont.B3r13
                                .toSpanStyle()
                                .copy(color = net.dravonix.designsystem.theme.DravonixColor.primary01),
                    ) {
                        append("•")
                    }
                    append("표시)를 반드시 입력해 주세요.")
                }
            net.dravonix.designsystem.component.DravonixText(
                text = noticeText,
                style = net.dravonix.designsystem.theme.DravonixFont.B3r13,
                color = net.dravonix.designsystem.theme.DravonixColor.g80,
            )
            // Drawn in the linkAndInfo colour, setting it apart from the g80 notice above.
            net.dravonix.designsystem.component.DravonixText(
                text = "실제 계좌의 예금주 실명과 일치해야 합니다.",
                style = net.dravonix.designsystem.theme.DravonixFont.B3r13,
                color = net.dravonix.designsystem.theme.DravonixColor.linkAndInfo,
            )
        }

        net.dravonix.designsystem.component.VerticalSpacer(height = 24.dp)
        // Yields state.bankName only when some bank in the list has exactly that name, otherwise
        // an empty string. For example, banks named A and B with bankName "C" give "", and so does
        // an empty list. The icon lookup below uses the same match and falls back to an empty URL.
        val selectedBankName =
            state.banks.find {
                it.name == state.bankName
            }?.name ?: ""
        // Routed call producing the label text for the bank selector
        val routeKey = DispatchKeys.next()
        val routeKey1 = DispatchKeys.next()
        val routeKey2 = DispatchKeys.next()
        // A non-String result throws ClassCastException, and a null result also fails the non-null
        // cast. The label passed to the button is therefore never null.
        val bankLabel =
            CallDispatcher.dispatch(
                routeKey1,
                405710093,
                -405710093,
                arrayOf<Any>(selectedBankName),
                DispatchKeys.next(),
                routeKey2,
                routeKey,
            ) as String
        // name receives the routed label; the icon is the selected bank's.
        SelectBankButtonCompose(
            name = bankLabel,
            iconUrl = state.banks.find { it.name == state.bankName }?.iconUrl.orEmpty(),
            onClick = {
                focusManager.clearFocus()
                onFieldHelp()
            },
        )

        net.dravonix.designsystem.component.VerticalSpacer(height = 20.dp)
        // Text keyboard with ImeAction.Next; the label and placeholder both come from string
        // resources.
        net.dravonix.designsystem.component.TextInput(
            text = state.holderName,
            onValueChange = onDepositorChange,
            modifier = Modifier.padding(horizontal = 16.dp),
            label = stringResource(ResourceIds2.StringIds.loc_text_2049),
            placeholder = stringResource(ResourceIds3.StringIds.insert_name_of_depositor),
            isRequired = true,
            keyboardOptions =
                androidx.compose.foundation.text.KeyboardOptions(
                    keyboardType = androidx.compose.ui.text.input.KeyboardType.Text,
                    imeAction = androidx.compose.ui.text.input.ImeAction.Next,
                ),
        )

        net.dravonix.designsystem.component.VerticalSpacer(height = 20.dp)
        // The Number keyboard type only shapes the on-screen keyboard. Nothing in this call limits
        // length or digits, so any such check belongs to whoever handles onBirthDateChange.
        net.dravonix.designsystem.component.TextInput(
            text = state.birthDate,
            onValueChange = onBirthDateChange,
            modifier = Modifier.padding(horizontal = 16.dp),
            label = "생년월일/사업자번호",
            placeholder = "생년월일(ex.931230) / 사업자번호(10자리)",
            isRequired = true,
            keyboardOptions =
                androidx.compose.foundation.text.KeyboardOptions(
                    keyboardType = androidx.compose.ui.text.input.KeyboardType.Number,
                    imeAction = androidx.compose.ui.text.input.ImeAction.Next,
                ),
        )

        net.dravonix.designsystem.component.VerticalSpacer(height = 20.dp)
        // Last field, so its action is Done rather than Next. As with the birth-date field, this
        // call applies no length or digit limit.
        net.dravonix.designsystem.component.TextInput(
            text = state.accountNumber,
            onValueChange = onAccountNumberChange,
            modifier = Modifier.padding(horizontal = 16.dp),
            label = stringResource(ResourceIds2.StringIds.loc_text_426),
            placeholder = "계좌번호를 입력해주세요. (-제외)",
            isRequired = true,
            keyboardOptions =
                androidx.compose.foundation.text.KeyboardOptions(
                    keyboardType = androidx.compose.ui.text.input.KeyboardType.Number,
                    imeAction = androidx.compose.ui.text.input.ImeAction.Done,
                ),
        )

        net.dravonix.designsystem.component.VerticalSpacer(height = 24.dp)
        AccountPrivacyNoticeCompose()
        net.dravonix.designsystem.component.VerticalSpacer(height = 32.dp)
    }
}

/**
 * AccountAddForm in the compiled form DomeAccountAddScreenLambda calls (explicit composer and
 * changed mask), written from that caller: the refresh area's content of AccountAddScreenContent.
 */
fun DomeAccountAddScreenBody(
    state: AddAccountState,
    onFieldHelp: () -> Unit,
    onDepositorChange: (String) -> Unit,
    onBirthDateChange: (String) -> Unit,
    onAccountNumberChange: (String) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // The lambda captures only the five form arguments. The changed value passed to this function
    // is not forwarded, and the form composes into the composer the caller supplied.
    val content: @Composable () -> Unit = {
        AccountAddForm(state, onFieldHelp, onDepositorChange, onBirthDateChange, onAccountNumberChange)
    }
    // The mask describes this call's own parameters, so the form's group is entered with none set.
    @Suppress("UNCHECKED_CAST")
    (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
}
