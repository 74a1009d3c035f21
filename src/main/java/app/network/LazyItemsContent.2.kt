/*
 * Renders one recent-search row per lazy-list index. It builds a change mask from the caller's
 * flags and skips the row when that mask shows nothing to redraw. Otherwise it passes the keyword
 * and two fragment-bound click actions to RecentSearchKeyword.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Lazy list item content for the recent search keywords.
 */
class LazyItemsContent(
    private val items: List<String>,
    private val fragment: SomeIntegratedSearchInputDefaultFragment
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, i: Int) {
        var mask = i
        // Bits 1-2 of i are zero when the caller left the scope's change state open; 4 then means
        // changed and 2 unchanged, and bits 4-5 do the same for index with 32 and 16.
        if ((i and 6) == 0) {
            mask = mask or (if (composer.changed(lazyItemScope)) 4 else 2)
        }
        if ((i and 48) == 0) {
            mask = mask or (if (composer.changed(index)) 32 else 16)
        }

        // Skipped only when the masked bits equal 146: bit 128 set from i, scope and index
        // unchanged, bit 1 clear; with i = 0 and nothing changed, mask is 18 and the row still
        // runs.
        if (composer.shouldExecute((mask and 147) != 146, mask and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(802480018, mask, -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }

            val item = items[index]

            composer.startReplaceGroup(294004705)
            val changed = composer.changed(item)
            val fragmentChanged = composer.changedInstance(fragment)
            // Each remembered slot is rebuilt when the keyword or fragment instance changed or the
            // slot is empty; the two reads are positional, so their order inside the group must
            // stay fixed.
            var rememberedValue = composer.rememberedValue()
            if (changed or fragmentChanged || rememberedValue == Composer.Empty) {
                val cachedFunc = RecentSearchInsertAction(item, fragment)
                composer.updateRememberedValue(cachedFunc)
                rememberedValue = cachedFunc
            }
            @Suppress("UNCHECKED_CAST")
            val onTextClick = rememberedValue as () -> Unit

            rememberedValue = composer.rememberedValue()
            if (fragmentChanged or changed || rememberedValue == Composer.Empty) {
                val cachedFunc = SearchLaunchAction(fragment, item)
                composer.updateRememberedValue(cachedFunc)
                rememberedValue = cachedFunc
            }
            @Suppress("UNCHECKED_CAST")
            val onRemoveClick = rememberedValue as () -> Unit

            RecentSearchKeyword(null, item, onTextClick, onRemoveClick, composer, 3072, 1)
            composer.endReplaceGroup()

            if (isTraceInProgress()) traceEventEnd()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
