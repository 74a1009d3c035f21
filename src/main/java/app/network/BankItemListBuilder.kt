/*
 * Adds one lazy-list row per BankItem to the scope it is invoked with, keyed by BankItem::key.
 * Every row shares one content type, and each row's content comes from BankRowContent with the
 * click, retry and label values.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

class BankItemListBuilder(
    private val items: ImmutableList,
    private val onItemClick: (BankItem) -> Unit,
    private val onRetry: () -> Unit,
    private val label: String,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // This cast assumes ImmutableList is a List<BankItem>; any other type throws
        // ClassCastException here.
        val rows = items as List<BankItem>
        scope.items(
            count = rows.size,
            key = ItemMapper(BankItem::key, rows),
            contentType = IndexMapper({ "bankItem" }, rows),
            itemContent = BankRowContent(rows, onItemClick, onRetry, label),
        )
    }
}
