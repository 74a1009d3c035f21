/*
 * Renders the material selection pane on top of UploadInputPanes. Quick-pick chips built from
 * options add an option through onSelect. Selected options appear in a two-column grid, and each
 * one can be removed by its index. Two flags derived from selected decide whether the rate input
 * is enabled and which label its button shows.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.designsystem.component.chipFilledSquareSmall02
import net.dravonix.designsystem.component.chipOutlineSquareLarge01

@Composable
fun MaterialPane(
    selected: List<MixtureOption>,
    options: List<MixtureOption>,
    request: KeyedRequest?,
    onSelect: (MixtureOption) -> Unit,
    onRemove: (Int) -> Unit,
    onSelectRate: () -> Unit,
    onInputRate: () -> Unit,
) {
    // Rate input is enabled only when at least one selected option has isSelected set, so an empty
    // list leaves it disabled.
    val hasAnySelected = selected.any { it.isSelected }
    // Any rate above zero switches the button to its first label. For example, rates [0, 30] give
    // true, and [0, 0] give false.
    val hasAnyRated = selected.any { it.rate > 0 }

    // The select button and a click on the empty selected box both go to onSelectRate.
    UploadInputPanes(
        title = stringResource(StringIds.creative_select_insert),
        required = true,
        emptySelectedState = selected.isEmpty(),
        emptyOptionsState = options.isEmpty(),
        emptySelectedText = stringResource(StringIds.creative_select_insert_empty_box_caption),
        onSelect = { onSelectRate() },
        selectButtonText = stringResource(StringIds.mixture_input_rate_by_rate),
        inputButtonText = if (hasAnyRated) "입력완료" else "입력하기",
        onInput = { onInputRate() },
        onEmptySelectedClick = onSelectRate,
        selectedField = GoodsInputField.MATERIAL,
        inputField = GoodsInputField.MIXTURE_RATE,
        request = request,
        isInputEnabled = hasAnySelected,
        intro = {
            LazyRow {
                // The click handler logs the event on every click, even for an option whose name
                // is already selected. It calls onSelect only when that name is not yet in
                // selected, so duplicate names are never added.
                items(options, contentType = { "selected_material" }) { option ->
                    chipFilledSquareSmall02(
                        text = option.name,
                        onClick = {
                            AnalyticsLogger.logEvent(
                                eventName = "recentMixtureRate",
                            )
                            // Adds the option only when no selected item has the same name.
                            if (selected.none { it.name == option.name }) onSelect(option)
                        },
                    )
                }
            }
        },
        input = {
            DomeUploadInputGrid(
                data = selected,
                columns = 2,
                modifier = Modifier.padding(it),
            ) { index, option ->
                // Selected chips show the rate next to the name when one is set.
                chipOutlineSquareLarge01(
                    text = if (option.rate == 0) option.name else "${option.name} ${option.rate}%",
                    rightResId = net.dravonix.designsystem.R.drawable.ic_x_s,
                    optionalRight = {},
                    onRight = { onRemove(index) },
                    selected = false,
                )
            }
        },
    )
}
