/*
 * Renders a store-filter section: a heading, a search field with a button, and a wrapping row of
 * selectable store chips once options exist. The composable keeps no option or query state of its
 * own. The caller supplies the query text, the option list and each option's selection flag. Every
 * edit, search or chip tap goes back through a callback, so the caller must update that state for
 * the screen to change. The preview wires this loop with local remembered state.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.dravonix.designsystem.component.chipOutlineSmall01
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.TextInputWithButton
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.TopDomeStoreOption
import x.AppResources
import x.ChipFlowRow

/**
 * The field always shows the query argument, so typed text appears only after onQueryChange feeds
 * the new value back and the caller recomposes with it.
 */
@Composable
fun StoreContainer(
    query: String,
    options: ImmutableList<TopDomeStoreOption>,
    modifier: Modifier = Modifier,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    onOptionSelect: (TopDomeStoreOption) -> Unit,
) {
    var isFocused by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DravonixText(
            text = stringResource(AppResources.string.loc_text_837),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )

        VerticalSpacer(height = 20.dp)

        // The button and the keyboard's done action both call onSearch with the query from the
        // latest composition, so a search runs on the text last passed in.
        TextInputWithButton(
            value = query,
            onValueChange = onQueryChange,
            buttonText = stringResource(AppResources.string.loc_text_376),
            onButtonClick = { onSearch(query) },
            placeholder = stringResource(AppResources.string.loc_filter_27),
            keyboardActions = KeyboardActions(onDone = { onSearch(query) }),
        )

        // With an empty list the spacer and chip row are both skipped, so no blank gap sits under
        // the field before any options arrive.
        if (options.isNotEmpty()) {
            VerticalSpacer(20.dp)
            ChipFlowRow(modifier = Modifier.fillMaxWidth(), mainAxisSpacing = 8.dp, crossAxisSpacing = 12.dp) {
                options.forEach {
                    // The chip passes back its option object unchanged, and any change to
                    // isSelected is left to the onOptionSelect handler.
                    chipOutlineSmall01(
                        text = it.name,
                        selected = it.isSelected,
                        onClick = { onOptionSelect(it) },
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun StoreContainerPreview() {
    AppTheme {
        // Remembered preview state lets typing, searching and chip taps visibly update the
        // composable, as a real caller would.
        var query: String by remember { mutableStateOf("") }
        var options: ImmutableList<TopDomeStoreOption> by remember {
            mutableStateOf(
                persistentListOf(
                    TopDomeStoreOption(wsIdx = 1, name = "摜5", isSelected = false),
                    TopDomeStoreOption(wsIdx = 2, name = "最 推", isSelected = false),
                )
            )
        }
        // On a tap, the preview finds the first option whose wsIdx matches and replaces it with a
        // copy whose isSelected is flipped from the tapped chip's value. For example, tapping an
        // unselected chip with wsIdx 2 stores a selected copy at index 1.
        StoreContainer(
            query = query,
            options = options,
            onQueryChange = { query = it },
            onSearch = {
                options = persistentListOf(
                    TopDomeStoreOption(wsIdx = 1, name = "摜5", isSelected = false),
                    TopDomeStoreOption(wsIdx = 2, name = "最 佃", isSelected = false),
                    TopDomeStoreOption(wsIdx = 1, name = "摜5", isSelected = false),
                    TopDomeStoreOption(wsIdx = 2, name = "最 佃", isSelected = false),
                    TopDomeStoreOption(wsIdx = 3, name = "携滉 摜5", isSelected = false),
                )
            },
            onOptionSelect = {
                val updatedOptions = options.toMutableList()
                updatedOptions[updatedOptions.indexOfFirst { option -> option.wsIdx == it.wsIdx }] =
                    it.copy(isSelected = !it.isSelected)
                options = updatedOptions.toImmutableList()
            },
        )
    }
}
