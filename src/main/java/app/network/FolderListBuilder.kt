/*
 * Fills a LazyListScope with one entry per folder item, in list order. Entries get no key, so they
 * are identified by position, and ItemKeyFunction fills the content-type slot. Each entry's
 * content is ItemsIndexedContent, wrapped by composableLambdaInstance and cast to the composable
 * item lambda type.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.collections.immutable.ImmutableList

class FolderListBuilder(
    private val items: ImmutableList<ZzimFolderItem>,
    private val onItemClick: (Long) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // ImmutableList is used directly as a List, so its size and index order drive the rows.
        val list: List<ZzimFolderItem> = items
        @Suppress("UNCHECKED_CAST")
        scope.items(
            list.size,
            null,
            ItemKeyFunction(list),
            composableLambdaInstance(
                2039820996,
                true,
                ItemsIndexedContent(list, onItemClick)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
