/*
 * Builds the account re-registration screen. A bottom-sheet host wraps a scaffold, and a separate
 * content composable lays out the form. Data flows one way: every shown value comes from
 * ReAddArgs, and every edit or tap is reported through a callback. The caller must therefore feed
 * updated args back for the fields to change. The bank list, bank name and sheet type in args
 * drive both the bank selector sheet and the bank button, which finds the picked bank by matching
 * its name against args.items.
 */
package app.network

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.R as CommonR

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetValue
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.MultiBottomSheetLayout
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.rememberMultiBottomSheetState

/**
 * Holds only the sheet state and a coroutine scope. Which sheet opens is decided by
 * args.sheetType, and every callback defaults to a no-op.
 */
@Composable
fun DomeAccountReAddScreen(
    args: ReAddArgs,
    isFormEnabled: Boolean = false,
    onDismiss: () -> Unit = {},
    onNextClick: () -> Unit = {},
    onDepositorChange: (String) -> Unit = {},
    onBirthDateChange: (String) -> Unit = {},
    onAccountNumberChange: (String) -> Unit = {},
    onSelectBankClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onBankSearchChange: (String) -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    // Starts with the bank selector as the current type but hidden, so nothing shows until the
    // effect below calls show. The trailing lambda forwards the sheet's callback to onDismiss.
    val multiBottomSheetState = rememberMultiBottomSheetState(
        BankDialogType.TYPE_SELECT_BANK,
        BottomSheetValue.Hidden,
    ) {
        onDismiss()
    }
    // The sheet content gets the same scope and sheet state, so the selector can act on the sheet
    // it sits in. It also gets onDismiss.
    MultiBottomSheetLayout(
        multiBottomSheetState,
        sheetContent = {
            SelectBankModalContent(
                args,
                onBankSearchChange,
                coroutineScope,
                multiBottomSheetState,
                onDismiss
            )
        },
    ) {
        ReAddScreenScaffold(
            args,
            onNextClick,
            isFormEnabled,
            onCloseClick,
            onDepositorChange,
            onBirthDateChange,
            onAccountNumberChange,
            onSelectBankClick
        )
    }
    // Opens the requested sheet; the bank selector only when the bank list is not empty.
    LaunchedEffect(args.sheetType) {
        // The effect reruns only when sheetType changes. A change in items alone does not rerun
        // it.
        when (args.sheetType) {
            BankDialogType.TYPE_SELECT_BANK -> {
                // An empty bank list leaves the selector hidden, so an empty sheet is never
                // opened.
                if (args.items.isNotEmpty()) {
                    multiBottomSheetState.show(args.sheetType)
                }
            }

            else -> {
                // A null sheetType shows nothing. Any other non-null type is shown as is.
                args.sheetType?.let {
                    multiBottomSheetState.show(args.sheetType)
                }
            }
        }
    }
}

/**
 * Draws the form body. The text fields show args directly, so typing changes nothing on screen
 * unless the callbacks lead to new args.
 */
@Composable
internal fun ReAddScreenContent(
    args: ReAddArgs,
    onSelectBankClick: () -> Unit,
    onDepositorChange: (String) -> Unit,
    onBirthDateChange: (String) -> Unit,
    onAccountNumberChange: (String) -> Unit,
) {
    // Scrolling plus imePadding keeps the lower fields and the notice reachable while the soft
    // keyboard is up.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
    ) {
        VerticalSpacer(height = 24.dp)

        DravonixText(
            text = "계좌를\n등록해주세요",
            style = DravonixFont.H2sb24,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            color = DravonixColor.g100
        )

        VerticalSpacer(height = 32.dp)

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(DravonixColor.g10, RoundedCornerShape(6.dp))
                .padding(16.dp)
        ) {
            // Only the bullet inside the parentheses takes primary01. The rest of the sentence
            // stays g80 in the same font.
            DravonixText(
                text = buildAnnotatedString {
                    append("필수 항목 (")
                    withStyle(
                        style = DravonixFont.B3r13.toSpanStyle().copy(
                            color = DravonixColor.primary01,
                        )
                    ) {
                        append("•")
                    }
                    append("표시)를 반드시 입력해 주세요.")
                },
                style = DravonixFont.B3r13,
                color = DravonixColor.g80
            )

            DravonixText(
                text = "실제 계좌의 예금주 실명과 일치해야 합니다.",
                style = DravonixFont.B3r13,
                color = DravonixColor.linkAndInfo,
            )
        }

        VerticalSpacer(height = 24.dp)

        // Name of the picked bank (ReAddArgs keeps it by name), or empty when none matches.
        val bankName = args.items.find { it.name == args.bankName }?.name.orEmpty()

        // The bank name is the only format argument; it is empty when no bank matches args.bankName.
        val formatArgs = arrayOf<Any>(bankName)
        // The three named keys are drawn before the call, and a fourth is drawn inside the
        // argument list. They are passed in the order second, fourth, third, first around the
        // fixed numbers and formatArgs. Moving these lines changes which key lands in which slot.
        val firstKey = DispatchKeys.next()
        val secondKey = DispatchKeys.next()
        val thirdKey = DispatchKeys.next()
        // The result is cast to String and used as the bank button title. A non-String result
        // would throw ClassCastException here.
        val buttonTitle = CallDispatcher.dispatch(
            secondKey,
            405710093,
            -405710093,
            formatArgs,
            DispatchKeys.next(),
            thirdKey,
            firstKey
        ) as String

        // Read during composition so the click handler below can clear focus.
        val localFocusManager = LocalFocusManager.current

        // Clearing focus first drops focus from the active text field before onSelectBankClick
        // runs.
        val onSelectBankAction = {
            localFocusManager.clearFocus()
            onSelectBankClick()
        }

        SelectBankButtonCompose(
            name = buttonTitle,
            iconUrl = args.items.find { it.name == args.bankName }?.iconUrl.orEmpty(),
            onClick = onSelectBankAction,
        )

        VerticalSpacer(height = 20.dp)

        // The first two fields use ImeAction.Next and the account number uses Done, so the
        // keyboard action steps through the fields in order.
        TextInput(
            text = args.holderName,
            onValueChange = onDepositorChange,
            modifier = Modifier.padding(horizontal = 16.dp),
            label = stringResource(CommonR.string.loc_text_2049),
            placeholder = stringResource(R.string.insert_name_of_depositor),
            isRequired = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
        )

        VerticalSpacer(height = 20.dp)

        // One field takes either a six-digit birth date such as 931230 or a ten-digit business
        // number, on a number keyboard. No length check happens here.
        TextInput(
            text = args.birthOrBusinessNo,
            onValueChange = onBirthDateChange,
            modifier = Modifier.padding(horizontal = 16.dp),
            label = "생년월일/사업자번호",
            placeholder = "생년월일(ex.931230) / 사업자번호(10자리)",
            isRequired = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Next
            ),
        )

        VerticalSpacer(height = 20.dp)

        // The placeholder asks for digits without hyphens, but the text goes to
        // onAccountNumberChange unfiltered.
        TextInput(
            text = args.accountNumber,
            onValueChange = onAccountNumberChange,
            modifier = Modifier.padding(horizontal = 16.dp),
            label = stringResource(CommonR.string.loc_text_426),
            placeholder = "계좌번호를 입력해주세요. (-제외)",
            isRequired = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
        )

        VerticalSpacer(height = 24.dp)

        AccountPrivacyNoticeCompose()

        VerticalSpacer(height = 32.dp)
    }
}
