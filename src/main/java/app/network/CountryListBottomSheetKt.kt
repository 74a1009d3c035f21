/*
 * Renders bottom sheet content for picking a country: a header with a close action sits above a
 * scrolling list of options. Each row shows an option's display name and is marked selected when
 * it equals selectedOption. Each row reports taps through onSelect. The composable keeps no
 * selection state of its own, so the caller must pass the new selectedOption back in for the mark
 * to move.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.BottomSheetHeader
import net.dravonix.designsystem.component.BottomSheetOption

@Composable
fun CountryListBottomSheetContent(
    title: String,
    onClose: () -> Unit,
    options: ImmutableList<CountryOption>,
    selectedOption: CountryOption,
    onSelect: (CountryOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetHeader(
            title = title,
            modifier = Modifier.fillMaxWidth(),
            onClose = onClose,
        )

        // Weight 1 gives the list all the Column height left below the header, so a long option
        // list scrolls instead of pushing past the sheet.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            items(
                count = options.size,
                contentType = { null },
                key = null,
            ) {
                val option = options[it]
                // Selection uses equality, not identity, so an equal option from another list
                // still shows as selected.
                val isSelected = option == selectedOption
                BottomSheetOption(
                    text = option.displayName,
                    onClick = {
                        onSelect(option)
                    },
                    isSelected = isSelected,
                )
            }
        }
    }
}
