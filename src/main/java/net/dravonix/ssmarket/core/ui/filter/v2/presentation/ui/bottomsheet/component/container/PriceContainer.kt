/*
 * Renders a price-range filter with two numeric text fields and a range slider that are kept in
 * step with each other. Typed text stays local until a field loses focus or its keyboard action
 * fires. At that point the text becomes a slider fraction through toFraction and is reported
 * through onMinChange or onMaxChange. Slider drags work the other way round: fractions are written
 * first, and both texts are then rebuilt with toText. The parent is told only when the touch
 * gesture ends.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import android.view.MotionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.PriceRangeSlider
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.visualtransformation.DecimalSeparatorVisualTransformation
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.parseSafeInt
import x.AppResources
import kotlin.ranges.IntRange

/**
 * toFraction is always called with 0f as the fallback for the minimum side and 1f for the maximum
 * side, so the two ends of the slider act as the defaults.
 */
@Composable
fun PriceContainer(
    minValue: String, // 누적된 텍스트
    maxValue: String, // 누적된 텍스트
    range: IntRange,
    steps: List<String>,
    modifier: Modifier = Modifier,
    onMinChange: (String) -> Unit, // 텍스트 변경
    onMaxChange: (String) -> Unit, // 텍스트 변경
    toFraction: (String?, default: Float) -> Float,
    toText: (fraction: Float) -> String,
    onSliderDragging: (Boolean) -> Unit,
) {
    // The focus manager drives the commit points: clearing focus or moving to the next field fires
    // the onFocusChanged handlers below.
    val focusManager = LocalFocusManager.current

    // remember has no keys here, so minValue and maxValue only seed the fields on first
    // composition; later changes to those parameters do not reset what the user has typed.
    var inputMinText by remember { mutableStateOf(minValue) }
    var inputMaxText by remember { mutableStateOf(maxValue) }

    // The starting fractions come from the incoming texts, with 0f and 1f as the fallbacks for the
    // min and max ends.
    var minFraction by remember { mutableFloatStateOf(toFraction(minValue, 0f)) }
    var maxFraction by remember { mutableFloatStateOf(toFraction(maxValue, 1f)) }

    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            stringResource(AppResources.StringKeys.loc_text_268),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )

        VerticalSpacer(height = 20.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            TextInput(
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { focusState ->
                        if (!focusState.hasFocus) {
                            // The fraction is set before onMinChange so the slider thumb moves to
                            // the typed value in the same commit.
                            minFraction = toFraction(inputMinText, 0f)
                            onMinChange(inputMinText)
                        }
                    },
                text = inputMinText,
                onValueChange = {
                    val input = it.trimStart('0')
                    when {
                        // 0을 입력 한 경우 -> 아무것도 보이지 않게
                        input.parseSafeInt() == 0 -> {
                            // Leading zeros have already been trimmed, so "0050" arrives as "50".
                            // A value that parses to zero empties the field and drops focus, which
                            // in turn triggers the blur commit above.
                            inputMinText = ""
                            focusManager.clearFocus()
                        }

                        // 입력하는 기준 숫자가 이미 max의 숫자보다 큰 경우 -> 적지 못하게
                        inputMaxText.isNotEmpty() && input.parseSafeInt() > inputMaxText.parseSafeInt() -> {
                            // The minimum cannot pass a non-empty maximum: typing "600" while the
                            // max text is "500" sets the min text to "500".
                            inputMinText = inputMaxText
                        }

                        // 가능한 숫자 input
                        else -> {
                            // Only digits are kept, since the Decimal keyboard can also enter
                            // separators; for example "1.5" is stored as "15".
                            inputMinText = input.filter { value -> value.isDigit() }
                        }
                    }
                },
                style = DravonixFont.b2sb14,
                placeholder = range.first.toString(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)

                        minFraction = toFraction(inputMinText, 0f)
                        onMinChange(inputMinText)
                    }
                ),
                visualTransformation = DecimalSeparatorVisualTransformation()
            )

            HorizontalSpacer(width = 8.dp)
            DravonixText(
                "~",
                DravonixFont.b2r14,
                color = DravonixColor.g100
            )
            HorizontalSpacer(width = 8.dp)

            TextInput(
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { focusState ->
                        if (!focusState.hasFocus) {
                            // On blur, a maximum below the minimum is raised to match it: min
                            // "300" with max "200" leaves max as "300". An empty max skips this
                            // check.
                            if (
                                inputMaxText.isNotEmpty() &&
                                inputMaxText.parseSafeInt() < inputMinText.parseSafeInt()
                            ) inputMaxText = inputMinText

                            // As with the minimum, the fraction is updated first and the text is
                            // reported after it.
                            maxFraction = toFraction(inputMaxText, 1f)
                            onMaxChange(inputMaxText)
                        }
                    },
                text = inputMaxText,
                onValueChange = {
                    val input = it.trimStart('0')

                    when {
                        // 0을 입력 한 경우 -> 아무것도 보이지 않게
                        input.parseSafeInt() == 0 -> {
                            // A zero maximum is cleared the same way as a zero minimum.
                            inputMaxText = ""
                            focusManager.clearFocus()
                        }

                        // 입력하는 기준 숫자가 이미 range의 last 숫자보다 큰 경우 -> 적지 않게
                        input.parseSafeInt() > range.last -> {
                            // Values above range.last are cleared rather than clamped. For
                            // example, with a last value of 1000000, typing 1000001 empties the
                            // field and drops focus.
                            inputMaxText = ""
                            focusManager.clearFocus()
                        }

                        // 가능한 숫자 input
                        else -> {
                            // Digit filtering here matches the minimum field.
                            inputMaxText = input.filter { value -> value.isDigit() }
                        }
                    }
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()

                        if (
                            inputMaxText.isNotEmpty() &&
                            inputMaxText.parseSafeInt() < inputMinText.parseSafeInt()
                        ) inputMaxText = inputMinText

                        maxFraction = toFraction(inputMaxText, 1f)
                        onMaxChange(inputMaxText)
                    }
                ),
                visualTransformation = DecimalSeparatorVisualTransformation(),
                style = DravonixFont.b2sb14,
                placeholder = range.last.getCommaNumber()
            )
        }

        VerticalSpacer(height = 24.dp)

        // The onRangeUpdated lambda is remembered with minValue and maxValue as keys, so it is
        // rebuilt only when those parameters change.
        PriceRangeSlider(
            modifier = Modifier.fillMaxWidth(),
            minFraction = minFraction,
            maxFraction = maxFraction,
            steps = steps,
            onRangeUpdated = remember(minValue, maxValue) {
                { min: Float, max: Float ->
                    minFraction = min
                    maxFraction = max

                    // Texts are derived from the fractions, but an end fraction (0f for min, 1f
                    // for max) gives an empty string. That lets the placeholders, range.first and
                    // range.last, show instead of a number.
                    inputMinText = if (minFraction == 0f) "" else toText(minFraction)
                    inputMaxText = if (maxFraction == 1f) "" else toText(maxFraction)
                }
            },
            onMotionEvent = { event ->

                if (
                    event.action == MotionEvent.ACTION_DOWN
                    || event.action == MotionEvent.ACTION_MOVE
                ) {
                    // While the finger is down or moving, onSliderDragging receives false, and
                    // nothing is reported to the parent.
                    onSliderDragging(false)
                } else {
                    // Any other action, such as ACTION_UP or ACTION_CANCEL, passes true and then
                    // commits both texts.
                    onSliderDragging(true)
                    // These texts were produced by onRangeUpdated during the drag, so the parent
                    // receives one min update and one max update per gesture instead of one per
                    // move.
                    onMinChange(inputMinText)
                    onMaxChange(inputMaxText)
                }
            }
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun PriceContainerPreview() {
    AppTheme {
    }
}
