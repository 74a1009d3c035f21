/*
 * Builds each row of a lazy list by looking up the entry at the row index, remembering a click
 * action bound to the callback and index, and wrapping the row composable in a clickable Surface.
 * invoke casts the composable lambda to its compiled four-argument form, so the lazy list can call
 * it with the composer and change flags.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember

/**
 * items must hold an entry for every index the list passes in, or items[index] throws.
 */
class SheetItemsContent(
    private val items: List<StoreList4.StoreEntry>,
    private val callback: (Int) -> Unit,
    private val sheetIndex: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    // Row body for one list item; its compiled form receives the composer and change flags.
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable (LazyItemScope, Int) -> Unit = { _, index ->
        val item = items[index]
        val onClick: () -> Unit = remember(callback, index) { ItemClickAction(callback, index) }
        Surface(
            onClick = onClick,
            content = rememberComposableLambda(
                1285655391,
                true,
                SheetItemRowContent(item, sheetIndex, index),
            ) as @Composable () -> Unit,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changedBits: Int) {
        (content as (LazyItemScope, Int, Composer, Int) -> Unit)(scope, index, composer, changedBits)
    }
}
