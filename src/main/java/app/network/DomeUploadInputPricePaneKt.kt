/*
 * Renders a price entry section with an always-editable sale price and an optional original price
 * row with a discount rate badge, shown only while the caller's switch state is on. The caller
 * owns every value: each field shows the Int it is given and reports edits through callbacks.
 * PricePane also reacts to a keyed request event by scrolling the section into view, focusing the
 * matching field and opening the soft keyboard, in that order.
 */
package app.network

import androidx.annotation.StringRes
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.visualtransformation.DecimalSeparatorVisualTransformation

/**
 * Stateless pane: a price shows as digits only when greater than zero, so 0 or a negative value
 * leaves the field empty. Clearing the text reports 0. Text that does not parse as an Int, such as
 * "2147483648" which overflows, is dropped without a callback, so the field keeps showing the
 * previous price.
 */
@Composable
fun PricePane(
    price: Int,
    onPriceChange: (price: Int) -> Unit,
    modifier: Modifier = Modifier,
    originalPrice: Int = 0,
    onOriginalPriceChange: (originalPrice: Int) -> Unit = {},
    isOriginalPriceError: Boolean = false,
    isDiscountError: Boolean = false,
    @StringRes errorMessageRes: Int? = null,
    isOriginalPriceEnabled: Boolean = false,
    discountRate: Int = 0,
    onOriginalPriceToggle: () -> Unit = {},
    onDiscountRateChange: (Int) -> Unit = {},
    onPriceFocusChanged: (FocusState) -> Unit = {},
    onOriginalPriceFocusChanged: (FocusState) -> Unit = {},
    uiEvent: KeyedRequest? = null,
) {
    // 스크롤 조정용 bringIntoViewRequester
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Separate requesters let the input event target either field; the original price requester is
    // attached only while that row is composed.
    val priceFocusRequester = remember { FocusRequester() }
    val originalPriceFocusRequester = remember { FocusRequester() }

    // May be null, hence the safe call when showing the keyboard below.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    InputPane(
        modifier.bringIntoViewRequester(bringIntoViewRequester),
        {},
        {
            // The new checked value is ignored. The caller must flip isOriginalPriceEnabled in
            // onOriginalPriceToggle, or the switch will not move.
            Switch(checked = isOriginalPriceEnabled, onCheckedChange = { onOriginalPriceToggle() })
        },
        {},
    ) {
        // The Done action clears focus, which also reaches onPriceFocusChanged as an unfocused
        // state.
        TextInput(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(priceFocusRequester)
                .onFocusChanged(onPriceFocusChanged),
            value = price.takeIf { it > 0 }?.toString().orEmpty(),
            onValueChange = { value -> if (value.isEmpty()) onPriceChange(0) else value.toIntOrNull()?.let(onPriceChange) },
            textStyle = DravonixFont.b2sb14,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            visualTransformation = DecimalSeparatorVisualTransformation(prefix = "₩ ")
        )
        // Hiding this row only stops composing it; originalPrice and its error flags stay as the
        // caller holds them.
        if (isOriginalPriceEnabled) {
            OriginalPriceInput(
                price = originalPrice,
                onPriceChange = onOriginalPriceChange,
                modifier = Modifier.focusRequester(originalPriceFocusRequester),
                isError = isOriginalPriceError,
                isDiscountError = isDiscountError,
                errorMessageRes = errorMessageRes,
                discountRate = discountRate,
                onFocusChanged = onOriginalPriceFocusChanged,
            )
        }
    }

    // 키보드가 겹칠 경우 스크롤 조정을 위한 코드
    LaunchedEffect(uiEvent) {
        // The effect restarts whenever uiEvent changes by equality, so an equal repeated request
        // does not re-run it. A null event, another key, or a field other than these two does
        // nothing.
        if (uiEvent?.key != "EVENT_REQUEST_INPUT") return@LaunchedEffect
        val bringIntoView: suspend () -> Unit
        val requestFocus: () -> Unit
        when (uiEvent.value) {
            GoodsInputField.PRICE -> {
                bringIntoView = BringIntoViewAction(bringIntoViewRequester)
                requestFocus = RequestFocusAction(priceFocusRequester)
            }
            GoodsInputField.ORIGINAL_PRICE -> {
                // The original price field uses the Retry-named actions rather than the plain ones
                // used for PRICE.
                bringIntoView = BringIntoViewRetryAction(bringIntoViewRequester)
                requestFocus = RequestFocusRetryAction(originalPriceFocusRequester)
            }
            else -> return@LaunchedEffect
        }
        // Scrolling is awaited before focus is requested, so the field is on screen before it
        // takes focus and the keyboard opens.
        bringIntoView()
        requestFocus()
        keyboardController?.show()
    }
}

/**
 * Shows a numeric field with the same empty, zero and parse rules as the main price, plus a 64 by
 * 46 dp discount badge. isDiscountError puts the field into its error state. The supporting text
 * appears whenever errorMessageRes is non-null, whatever either flag says.
 */
@Composable
private fun OriginalPriceInput(
    price: Int,
    onPriceChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    isDiscountError: Boolean = false,
    @StringRes errorMessageRes: Int? = null,
    discountRate: Int = 0,
    onFocusChanged: (FocusState) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    Row(modifier = modifier.fillMaxWidth()) {
        val priceText = price.takeIf { it > 0 }?.toString().orEmpty()
        TextInput(
            modifier = Modifier.weight(1f).onFocusChanged(onFocusChanged),
            value = priceText,
            onValueChange = { value ->
                if (value.isEmpty()) onPriceChange(0) else value.toIntOrNull()?.let(onPriceChange)
            },
            textStyle = DravonixFont.b2sb14,
            placeholder = "세일 전 가격(원가)을 입력해주세요.",
            supportingText = errorMessageRes?.let { stringResource(id = it) },
            isError = isDiscountError,
            state = if (isDiscountError) DravonixTextFieldState.ERROR else DravonixTextFieldState.ENABLED,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            visualTransformation = DecimalSeparatorVisualTransformation(prefix = "₩ "),
            trailingContent = {
                if (isError && priceText.isNotEmpty()) {
                    // Shown only when isError is set and the field has text. Reporting 0 empties
                    // the field, since 0 displays as blank.
                    IconButton(onClick = { onPriceChange(0) }) {
                        Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                    }
                }
            }
        )
        HorizontalSpacer(8.dp)
        Box(
            modifier = Modifier
                .size(width = 64.dp, height = 46.dp)
                .border(width = 1.dp, color = DravonixColor.primary01, shape = RoundedCornerShape(6.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The rate is printed unchanged with a percent sign, e.g. 30 becomes "30%" and 0
            // becomes "0%".
            DravonixText(
                text = "${discountRate.toString()}%",
                style = DravonixFont.b2sb14,
                color = DravonixColor.primary01,
            )
        }
    }
}
