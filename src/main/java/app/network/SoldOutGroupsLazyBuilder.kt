/*
 * Fills a lazy list for the sold-out tab with a description, a header showing counts and the
 * restock and sold-out actions, a divider, and then one OptionGroup per color group. The class is
 * a function object, so it can be passed directly wherever a LazyListScope builder lambda is
 * expected. Every callback is forwarded unchanged.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

internal class SoldOutGroupsLazyBuilder(
    private val groups: List<SoldOutOptionGroupModel>,
    private val onRestockClick: () -> Unit,
    private val onSoldOutClick: () -> Unit,
    private val onOptionClick: ((size: String) -> Unit),
    private val onGroupClick: ((colorId: Long) -> Unit),
    private val onOptionToggle: ((colorId: Long, size: String) -> Unit),
    private val onGroupToggle: ((colorId: Long, color: String) -> Unit),
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.addDescription()

        val allOptions = groups.flatMap { it.options }
        // Sold-out options are left out of both counts. For example, three options with one sold
        // out and one of the others selected give a total of 2 and a selected count of 1.
        val totalCount = allOptions.count { !it.isSoldOut }
        val selectedCount = allOptions.count { !it.isSoldOut && it.isSelected }

        RestockListHelper.addHeader(
            lazyListScope = lazyListScope,
            totalCount = totalCount,
            selectedCount = selectedCount,
            onRestockClick = onRestockClick,
            onSoldOutClick = onSoldOutClick
        )

        lazyListScope.item(content = SoldOutTabSingletons.dividerLambda)

        lazyListScope.itemsIndexed(
            items = groups,
            key = { index, item ->
                "${item.colorId}_${index}"
            }
        ) { _, model ->
            OptionGroup(
                model = model,
                isChecked = model.isAllSelectedOrSoldOut(),
                onOptionToggle = onOptionToggle,
                onGroupToggle = onGroupToggle,
                onOptionClick = onOptionClick,
                onGroupClick = onGroupClick
            )
        }
    }
}
