/*
 * Fills a lazy list with one row per choice. The key lookup, the content-type lookup and the row
 * content are all built over the same choices list that sets the item count.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope

public class ChoiceListBuilder(
    private val choices: List<ChoiceOptionItem>,
    private val onSelect: (ChoiceOptionItem) -> Unit,
) : Function1<LazyListScope, Unit> {
    // Adds one lazy item per choice, keyed by the choice's key
    public override operator fun invoke(p1: LazyListScope) {
        val choices = this.choices
        val onSelect = this.onSelect
        val keySelector = ChoiceKeySelector()
        val contentTypeSelector = NullFunction.instance
        val keyMapper = IndexedMapper(keySelector, choices)

        val contentTypeMapper = IndexedItemFunction(contentTypeSelector, choices)

        val itemContent = LazyItemContent(choices, onSelect)

        // Keys taken from the choices must be unique, because Compose lazy lists reject duplicate
        // keys at runtime.
        p1.items(choices.size, keyMapper, contentTypeMapper, itemContent)
    }
}
