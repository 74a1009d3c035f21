/*
 * Lays out the sold-out tab as a scrolling list of option groups above a confirm and cancel button
 * bar. SoldOutTab passes its list and callbacks to SoldOutGroupsLazyBuilder. The builder registers
 * one lazy item per group, keyed by the group's id, and ItemsIndexedContent draws each row.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SoldOutTab(
    list: List<SoldOutOptionGroupModel>,
    modifier: Modifier = Modifier,
    onAddOption: () -> Unit,
    onRemoveOption: () -> Unit,
    onSelect: (Long) -> Unit,
    onClick: (Long) -> Unit,
    onValueChange: (Long, String) -> Unit,
    onLabelChange: (Long, String) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weight 1f gives the list the height left over after the button bar, which keeps the
        // buttons visible below it.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(top = 16.dp)
        ) {
            SoldOutGroupsLazyBuilder(
                groups = list,
                onAddOption = onAddOption,
                onRemoveOption = onRemoveOption,
                onSelect = onSelect,
                onClick = onClick,
                onValueChange = onValueChange,
                onLabelChange = onLabelChange,
            )
        }

        // The button is enabled only when at least one option in any group is sold out, so an
        // empty list leaves it disabled.
        BottomButtonLayout(
            text = "품절 처리",
            enabled = list.any { it.options.any { option -> option.isSoldOut } },
            onConfirm = onConfirm,
            onCancel = onCancel
        )
    }
}

fun LazyListScope.SoldOutGroupsLazyBuilder(
    groups: List<SoldOutOptionGroupModel>,
    onAddOption: () -> Unit,
    onRemoveOption: () -> Unit,
    onSelect: (Long) -> Unit,
    onClick: (Long) -> Unit,
    onValueChange: (Long, String) -> Unit,
    onLabelChange: (Long, String) -> Unit
) {
    // Keys are group ids, so they must be distinct, because LazyColumn rejects duplicate keys.
    // Each row reports a null content type after a bounds check on its index.
    items(
        count = groups.size,
        key = IndexedMapper(
            transform = { _, g -> (g as SoldOutOptionGroupModel).id },
            items = groups
        ),
        contentType = IndexedItemGetter(groups),
        itemContent = ItemsIndexedContent(
            groups = groups,
            groupsForLastIndex = groups,
            onValueChange = onValueChange,
            onLabelChange = onLabelChange,
            onSelect = onSelect,
            onClick = onClick
        )
    )
}
