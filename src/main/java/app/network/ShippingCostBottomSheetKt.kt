/*
 * Shows a country picker in a bottom sheet capped at 80% of the window height. Each pick launches
 * a hide of the sheet, then passes the country to the caller. The list highlights the entry whose
 * name matches the current selection.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.BottomSheetOption
import net.dravonix.ssmarket.core.ui.compose.component.bottomsheet.BottomSheetState

@Composable
fun SomeShippingCostBottomSheet(
    items: ImmutableList<CountryState>,
    state: BottomSheetState,
    selected: CountryState? = null,
    onSelect: (CountryState) -> Unit
)
{
    // Hide coroutines launched here are cancelled if this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The sheet may take up to 80% of the window height
    val dialogMaxHeight = with(LocalDensity.current) {
        (LocalWindowInfo.current.containerSize.height * .8f).toDp()
    }
    // containerSize is in pixels, so the cap is converted to dp: a 2000 px window gives 1600 px,
    // or 800.dp at density 2.
    val bottomSheetModifier = Modifier
        .fillMaxWidth()
        .heightIn(max = dialogMaxHeight)


    val title = stringResource(net.dravonix.ssmarket.R.string.loc_text_491)

    // Dismissal only hides the sheet and never calls onSelect.
    val onDismiss: () -> Unit = { coroutineScope.launch(block = DismissSheetLambda(state)) }

    BottomSheet(
        modifier = bottomSheetModifier,
        onDismiss = onDismiss,
        title = title,
    ) {
        // hide is launched, not awaited, so onSelect runs before the hide finishes.
        val itemOnSelect: (CountryState) -> Unit = {
            coroutineScope.launch(block = DismissSheetLambda(state))
            onSelect(it)
        }
        BottomSheetContent(
            items = items,
            selected = selected,
            onSelect = itemOnSelect
        )
    }
}

@Composable
private fun BottomSheetContent(
    items: ImmutableList<CountryState>,
    selected: CountryState? = null,
    onSelect: (CountryState) -> Unit
) {
    val listState = rememberLazyListState()
    LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
        // Matching is by name, so entries with equal names all show as selected; a null selection
        // marks none.
        items(items) { item ->
            BottomSheetOption(item.name, { onSelect(item) }, selected?.name == item.name)
        }
    }
}
