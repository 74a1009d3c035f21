/*
 * Renders a manual charge form in Jetpack Compose from a single RequestConfig3 state object. The
 * form sits in a pull-to-refresh wrapper, with a scrolling body and a confirm bar pinned below it.
 * ManualChargeScreen shows the validation alert and passes everything to
 * ManualChargeScreenContent. That function reads amountState fields, sends text edits back through
 * amountState's own callbacks and sends quick-amount taps through onEvent. Whether the alert, the
 * wait notice and the request table appear is decided from amountState on every recomposition; the
 * screen itself only remembers the scroll position.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.ssmarket.R
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnFilledTonalSmall04
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.labeledTextBullet01
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.visualtransformation.DecimalSeparatorVisualTransformation
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBar
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

/**
 * The screen is stateless. Refresh, back, quick-amount and confirm actions all default to no-ops,
 * so a caller that omits one gets a control that does nothing.
 */
@Composable
fun ManualChargeScreen(
    amountState: RequestConfig3,
    isRefreshing: Boolean = false,
    onRefresh: () -> Unit = {},
    onBack: () -> Unit = {},
    onEvent: (ChargeAmountOption) -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // Created once for this screen and handed down to the inner scrolling column, which is the
    // only consumer of the scroll position.
    val listState = rememberScrollState()
    // The alert is composed next to the refresh container, not inside it. Its visibility, title
    // and confirm action all come from amountState.dialog, so it only closes once that state is
    // changed in response to onConfirm.
    ManualChargeValidationAlert(
        visible = amountState.dialog.visible,
        message = amountState.dialog.title,
        onConfirm = amountState.dialog.onConfirm
    )
    SwipeRefresh(
        refreshing = isRefreshing,
        onRefresh = onRefresh
    ) {
        ManualChargeScreenContent(
            listState,
            onBack,
            amountState,
            onEvent,
            onConfirm
        )
    }
}

/**
 * Lays out a full-size column split into a weighted scrolling area and a fixed bottom bar. Every
 * value is read from amountState on each recomposition.
 */
@Composable
private fun ManualChargeScreenContent(
    listState: ScrollState,
    onBack: () -> Unit,
    amountState: RequestConfig3,
    onEvent: (ChargeAmountOption) -> Unit,
    onConfirm: () -> Unit
) =
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04)
            .focusCleanerOnTab()
    ) {
        // weight(1f) gives this scrolling column whatever height the bottom bar leaves, so the
        // confirm button stays on screen while the form scrolls. The top bar is inside this
        // column, so it scrolls away with the content.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(listState)
        ) {
            DravonixTopBar(
                title = stringResource(R.string.loc_sinsangcash_03),
                onBackClick = onBack
            )
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {

                VerticalSpacer(24.dp)

                labeledTextBullet01(
                    items = listOf(stringResource(R.string.loc_sinsangcash_04))
                )
                VerticalSpacer(12.dp)
                // any returns false for an empty list, so the notice appears only when at least
                // one listed request has WAIT status.
                if (amountState.items.any { it.status == ChargeStatus.WAIT }) {
                    // Builds one annotated text: the first string plus a newline in the default
                    // colour, then the second string in primary01, so both lines render under a
                    // single bullet.
                    val annotatedString = buildAnnotatedString {
                        append(stringResource(R.string.loc_text_499) + "\n")
                        withStyle(style = SpanStyle(color = DravonixColor.primary01)) {
                            append(stringResource(R.string.loc_text_2351))
                        }
                    }
                    labeledTextBullet01(
                        text = annotatedString
                    )
                }

                VerticalSpacer(24.dp)

                // Input is cut to its first 20 characters before it reaches onInputChanged, so a
                // 25-character paste arrives as its first 20. The field displays
                // amountState.inputText, so what is shown changes only after that state is
                // updated.
                TextInput(
                    text = amountState.inputText,
                    onValueChange = { amountState.onInputChanged(it.take(20)) },
                    placeholder = stringResource(R.string.loc_text_2354),
                    label = stringResource(R.string.loc_text_2349),

                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next
                    )
                )
                VerticalSpacer(24.dp)

                // Amount edits are cut to 9 characters. For example, appending a tenth digit to
                // "123456789" gives "1234567890", and take(9) passes "123456789" again. The visual
                // transformation only changes how the text is drawn; amountState.amount and
                // onAmountChanged keep the untransformed string.
                TextInput(
                    text = amountState.amount,
                    onValueChange = { amountState.onAmountChanged(it.take(9)) },
                    placeholder = stringResource(R.string.loc_text_2839),
                    label = stringResource(R.string.loc_text_2838),

                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    visualTransformation = DecimalSeparatorVisualTransformation()
                )

                VerticalSpacer(4.dp)

                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Each button's handler is built from onEvent once and kept by remember with
                    // no keys, so later recompositions reuse the same handler object instead of
                    // building a new one.
                    btnFilledTonalSmall04(
                        text = stringResource(R.string.loc_text_197),
                        onClick = remember { ChargeAmount100000Action(onEvent) },
                        leadingIcon = R.drawable.ic_plus
                    )
                    btnFilledTonalSmall04(
                        text = stringResource(R.string.loc_text_204),
                        onClick = remember { ChargeAmount10000Action(onEvent) },
                        leadingIcon = R.drawable.ic_plus
                    )
                    btnFilledTonalSmall04(
                        text = stringResource(R.string.loc_text_255),
                        onClick = remember { ChargeAmount5000Action(onEvent) },
                        leadingIcon = R.drawable.ic_plus
                    )
                    btnFilledTonalSmall04(
                        text = stringResource(R.string.loc_text_210),
                        onClick = remember { ChargeAmount1000Action(onEvent) },
                        leadingIcon = R.drawable.ic_plus
                    )
                    // Unlike the four buttons before it, this one has no leading icon.
                    btnFilledTonalSmall04(
                        text = stringResource(R.string.loc_text_2766),
                        onClick = remember { ResetAmountAction(onEvent) }
                    )
                }
                // When there are no items, the caption, the header and the request table are all
                // skipped, leaving only the form and the buttons.
                if (amountState.items.isNotEmpty()) {
                    VerticalSpacer(24.dp)
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        DravonixText(
                            text = stringResource(R.string.loc_sinsangcash_06),
                            style = DravonixFont.b2r14,
                            color = DravonixColor.g80
                        )
                    }
                    VerticalSpacer(12.dp)
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Header row with four boxes, each weighted 1f, so each column takes an
                        // equal quarter of the width. Every header cell uses the same 12dp
                        // vertical padding and style.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(DravonixColor.g10)
                        ) {

                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier
                                    .padding(vertical = 12.dp)
                                    .weight(1f)
                            ) {
                                DravonixText(
                                    text = stringResource(R.string.loc_text_2122),
                                    style = DravonixFont.b3sb13,
                                    color = DravonixColor.g100
                                )
                            }
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier
                                    .padding(vertical = 12.dp)
                                    .weight(1f)
                            ) {
                                DravonixText(
                                    text = stringResource(R.string.loc_text_2349),
                                    style = DravonixFont.b3sb13,
                                    color = DravonixColor.g100
                                )
                            }
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier
                                    .padding(vertical = 12.dp)
                                    .weight(1f)
                            ) {
                                DravonixText(
                                    text = stringResource(R.string.loc_text_2116),
                                    style = DravonixFont.b3sb13,
                                    color = DravonixColor.g100
                                )
                            }
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier
                                    .padding(vertical = 12.dp)
                                    .weight(1f)
                            ) {
                                DravonixText(
                                    text = stringResource(R.string.loc_text_1367),
                                    style = DravonixFont.b3sb13,
                                    color = DravonixColor.g100
                                )
                            }
                        }
                        // Rows are laid out in the order of amountState.items inside a scrolling
                        // Column, not a lazy list, so every row is composed at once.
                        amountState.items.forEach {
                            // Each item's orderId becomes the title, amount the amount, point the
                            // dateMillis and label the status. The item's status field is used
                            // only for the WAIT check above.
                            SinsangCashManualChargeRequestItem(
                                title = it.orderId,
                                amount = it.amount,
                                dateMillis = it.point,
                                status = it.label,
                            )
                        }
                    }
                }


            }
        }
        // The bottom bar is outside the scrolling column, so the divider and confirm button keep
        // their place at the bottom.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            HorizontalDivider(DravonixColor.g30)
            // onConfirm is passed straight through with no check on amount or input here. Any
            // validation result returns to this screen only through amountState.dialog.
            btnFilledLarge01(
                text = stringResource(R.string.loc_text_2840),
                onClick = onConfirm,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        }
    }
