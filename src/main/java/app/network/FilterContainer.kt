/*
 * Shows a padded column with a heading, a text input with a button and, when options exist, a list
 * of chips. Text edits go to onValueChange, while the keyboard Done action and the button click
 * both send the current text to onSubmit. Chip taps go to onItemClick. The text is held by the
 * caller, not by this code.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TextInputWithButton
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The caller owns the input text, so it must pass each edit back in as value; the field only ever
 * receives the value given here.
 */
@Composable
internal fun StoreContainer(
    value: String,
    items: ImmutableList<FilterOption>,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onItemClick: (FilterOption) -> Unit,
) {
    val isInnerScroll = remember { mutableStateOf(false) }

    // Padding is added after the caller's modifier, so it sits inside whatever size or background
    // the caller set.
    Column(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = 20.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            text = stringResource(R.string.loc_text_837),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100_0d7,
        )

        VerticalSpacer(height = 20.dp)

        // Both submit paths send value, which is the text the caller last passed in.
        TextInputWithButton(
            inputValue = value,
            placeHolder = stringResource(R.string.loc_text_376),
            caption = stringResource(R.string.loc_filter_27),
            onValueChange = onValueChange,
            keyboardActions = KeyboardActions(
                onDone = {
                    onSubmit(value)
                }
            ),
            onClick = {
                onSubmit(value)
            }
        )

        // With an empty list, both the spacer and the scroll container are skipped, so nothing
        // appears below the input.
        if (items.isNotEmpty()) {
            VerticalSpacer(height = 20.dp)

            InnerScrollContainer(
                modifier = Modifier.fillMaxWidth(),
                topPadding = 8.dp,
                bottomPadding = 12.dp,
            ) {
                // The items and the click callback are passed on unchanged.
                ChipListContent(
                    items,
                    onItemClick
                )
            }
        }
    }
}
