/*
 * Fills a lazy list in a fixed order: top spacer, then the goods title and optional rows, then the
 * mid title, main rows and bottom spacer. The class itself is the content lambda passed to
 * LazyColumn.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope

class DetailCutItemsBuilder(
    private val optionalItems: List<ReadInfo>,
    private val items: List<ReadInfo>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = DetailCutDetailComposables.verticalSpacerLambda
        )

        // With no optional items the goods title is left out too, so the list goes straight from
        // the top spacer to the mid title.
        if (optionalItems.isNotEmpty()) {
            scope.item(
                content = DetailCutDetailComposables.goodsTitleLambda
            )
            // Every item shares the same (null) content type.
            val optionalContentType: (ReadInfo) -> Any? = { null }
            scope.items(
                count = optionalItems.size,
                contentType = IndexedActionMapper(optionalContentType, optionalItems),
                itemContent = DetailCutItemContent(optionalItems)
            )
        }

        scope.item(
            content = DetailCutDetailComposables.midTitleLambda
        )
        val itemContentType: (ReadInfo) -> Any? = { null }
        // Main rows use a different item content class than optional rows, and the mid title above
        // them is shown even when this list is empty.
        scope.items(
            count = items.size,
            contentType = IndexedItemMapper(itemContentType, items),
            itemContent = DetailCutSimpleItemContent(items)
        )

        scope.item(
            content = DetailCutDetailComposables.bottomSpacerLambda
        )
    }
}
