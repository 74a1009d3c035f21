/*
 * Fills a LazyListScope with a run of items, each composed by TabItemContent3 around the given
 * content; TabLayout hands an instance to LazyRow as its content.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal class TabItemsBuilder internal constructor(
    private val selectedIndex: Int,
    private val content: Function3<Int, Composer, Int, Unit>
) : @ExtensionFunctionType Function1<LazyListScope, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        // The item count is taken from selectedIndex, so 3 yields items 0, 1 and 2 and 0 yields
        // none; the key 1320851189 is the same one TabItemContent3 reports when tracing.
        scope.items(
            count = selectedIndex,
            contentType = TabItemContentType(),
            itemContent = composableLambdaInstance(
                1320851189,
                true,
                TabItemContent3(content)
            ) as @Composable LazyItemScope.(index: Int) -> Unit
        )
    }
}
