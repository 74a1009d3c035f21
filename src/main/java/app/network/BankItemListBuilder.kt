package app.network

import androidx.compose.foundation.lazy.LazyListScope

class BankItemListBuilder(
    private val items: ItemList3,
    private val onItemClick: (BankItem) -> Unit,
    private val onRetry: () -> Unit,
    private val label: String,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // This cast assumes ItemList3 is a List<BankItem>; any other type throws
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
