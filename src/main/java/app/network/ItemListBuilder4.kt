/*
 * Emits one OptionItem row per element of options, each labelled with the element's string form
 * and the shared title. A tap passes that element to mapper.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

class ItemListBuilder4(
    private val options: ImmutableList<Any?>,
    private val mapper: (Any?) -> Any?,
    private val title: String,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The rows have no keys, so the list identifies them by position.
        scope.items(
            count = options.size,
            key = null,
            contentType = { null },
        ) { index ->
            OptionItem(
                text = options.elementAt(index).toString(),
                onClick = {
                    mapper(options.elementAt(index))
                },
                isSelected = options.elementAt(index) == options.elementAt(0).toString(),
                title = title,
            )
        }
    }

}
