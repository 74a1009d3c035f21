/*
 * Lays out a price filter: a title, a row with minimum and maximum inputs separated by "~", and a
 * range slider underneath. Field text and thumb positions are held in four remembered states.
 * Every handler built below gets references to these same state objects, so edits from the
 * keyboard and from the slider meet in one place. Text reaches the slider only through the focus
 * and keyboard handlers, each of which parses it with parseValue. The composable itself returns
 * nothing; the caller learns of changes only through the callbacks it hands to those handlers.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.PriceRangeSlider
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.visualtransformation.DecimalSeparatorVisualTransformation

@Composable
fun PriceContainer(
    minValue: String,
    maxValue: String,
    range: IntRange,
    options: List<String>,
    modifier: Modifier = Modifier,
    onMinChanged: (String) -> Unit,
    onMaxChanged: (String) -> Unit,
    parseValue: (String, Float) -> Float,
    formatValue: (Float) -> String,
    onTouchChanged: (Boolean) -> Unit,
) {
    // This is passed to the text filters and keyboard handlers. As a remember key, it rebuilds
    // them when a different manager is supplied.
    val focusManager = LocalFocusManager.current

    // These remember calls have no keys, so minValue and maxValue seed the states only on first
    // composition. Different values passed in later are not copied into the fields or the slider.
    val minState = remember { mutableStateOf(minValue) }
    val maxState = remember { mutableStateOf(maxValue) }
    // The fallbacks differ: 0f for the minimum thumb and 1f for the maximum. These are the same
    // defaults FocusLossHandler and MinMaxKeyboardAction use when they re-parse text.
    val minSlider = remember { mutableFloatStateOf(parseValue(minValue, 0f)) }
    val maxSlider = remember { mutableFloatStateOf(parseValue(maxValue, 1f)) }

    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            text = stringResource(id = R.string.loc_text_268),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )

        VerticalSpacer(height = 20.dp)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both inputs take weight(1f), so they split the row width left over after the spacers
            // and "~" equally.
            TextInput(
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged(
                        remember(parseValue, onMinChanged) {
                            FocusLossHandler(
                                parseValue = parseValue,
                                onMinChanged = onMinChanged,
                                minText = minState,
                                sliderValue = minSlider
                            )
                        }
                    ),
                value = minState.value,
                onValueChange = remember(focusManager) {
                    DigitsTextFilter(
                        focusManager = focusManager,
                        minText = minState,
                        maxText = maxState
                    )
                },
                fontStyle = DravonixFont.b2sb14,
                placeholder = range.first.toString(),
                keyboardActions = KeyboardActions(
                    onAny = remember(focusManager, parseValue, onMinChanged) {
                        ImeNextHandler(
                            focusManager = focusManager,
                            parseValue = parseValue,
                            onMinChanged = onMinChanged,
                            minText = minState,
                            sliderValue = minSlider
                        )
                    }
                ),
                visualTransformation = DecimalSeparatorVisualTransformation(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Next
                )
            )

            HorizontalSpacer(width = 8.dp)

            DravonixText(
                text = "~",
                style = DravonixFont.b2r14,
                color = DravonixColor.g100,
            )

            HorizontalSpacer(width = 8.dp)

            TextInput(
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged(
                        remember(parseValue, onMaxChanged) {
                            FocusLossHandler2(
                                parseValue = parseValue,
                                onMaxChanged = onMaxChanged,
                                maxText = maxState,
                                minText = minState,
                                sliderValue = maxSlider
                            )
                        }
                    ),
                value = maxState.value,
                onValueChange = remember(focusManager, range) {
                    RangeDigitsFilter(
                        focusManager = focusManager,
                        range = range,
                        maxText = maxState
                    )
                },
                fontStyle = DravonixFont.b2sb14,
                placeholder = formatNumber(range.last),
                keyboardActions = KeyboardActions(
                    onAny = remember(focusManager, parseValue, onMaxChanged) {
                        MinMaxKeyboardAction(
                            focusManager = focusManager,
                            parseValue = parseValue,
                            onMaxChanged = onMaxChanged,
                            maxText = maxState,
                            minText = minState,
                            sliderValue = maxSlider
                        )
                    }
                ),
                visualTransformation = DecimalSeparatorVisualTransformation(),
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                )
            )
        }

        VerticalSpacer(height = 24.dp)

        // Reading floatValue here subscribes this composable to both slider states. Any handler
        // that sets them causes a recomposition with the new thumb positions.
        PriceRangeSlider(
            modifier = Modifier.fillMaxWidth(),
            minValue = minSlider.floatValue,
            maxValue = maxSlider.floatValue,
            labels = options,
            onChange = remember(minValue, maxValue, formatValue) {
                SliderLabelUpdater(
                    formatValue = formatValue,
                    minSlider = minSlider,
                    maxSlider = maxSlider,
                    minText = minState,
                    maxText = maxState
                )
            },
            onTouchUpdated = remember(onTouchChanged, onMinChanged, onMaxChanged) {
                TouchStateHandler(
                    onTouchChanged = onTouchChanged,
                    onMinChanged = onMinChanged,
                    onMaxChanged = onMaxChanged,
                    minText = minState,
                    maxText = maxState
                )
            },
        )
    }
}
