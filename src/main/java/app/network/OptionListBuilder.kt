/*
 * Fills a lazy list from the option groups. Each group adds one header item, then one item per
 * option, then one closing item. Every option item gets the option, its index, the group, onSelect
 * and the group index. An instance is the content lambda that OptionSelectionBody remembers and
 * hands to LazyColumn.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaKt

public class OptionListBuilder(
    private val groups: List<OptionGroup>,
    private val onSelect: (String, String) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        groups.forEachIndexed { groupIndex, group ->
            lazyColumn.item(
                null,
                null,
                ComposableLambdaKt.composableLambdaInstance(-2061334540, true, SectionHeaderItem(group))
            )

            group.items.forEachIndexed { itemIndex, item ->
                lazyColumn.item(
                    null,
                    null,
                    ComposableLambdaKt.composableLambdaInstance(
                        1261968889,
                        true,
                        OptionItemContent(item, itemIndex, group, onSelect, groupIndex)
                    )
                )
            }

            // Only the last group closes with a spacer and every earlier one with a divider, so
            // three groups give two dividers and one spacer.
            if (groupIndex != groups.size - 1) {
                lazyColumn.item(null, null, DetailCutOptionSelectionSingletonsKt.groupDivider())
            } else {
                lazyColumn.item(null, null, DetailCutOptionSelectionSingletonsKt.groupSpacer())
            }
        }
    }
}
