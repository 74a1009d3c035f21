/*
 * Renders one section of a lazy list. The body takes the title and status-item list at index and
 * passes them, with content, to renderSection inside a replace group. Change flags are merged
 * first so that recomposition can skip the body.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

public class LazyItemContent(private val items: List<Pair<String, List<StatusItem>>>, private val content: Function2<Composer, Int, Unit>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var changed = changed
        // Mark which parameters changed since the last composition
        if (changed and 6 == 0) changed = changed or (if (composer.changed(scope)) 4 else 2)
        if (changed and 48 == 0) changed = changed or (if (composer.changed(index)) 32 else 16)
        // The body is skipped through skipToGroupEnd only when the masked flags equal 146: scope
        // and index both unchanged, bit 128 set and bit 1 clear.
        if (composer.shouldExecute(changed and 147 != 146, changed and 1)) {
            if (isTraceInProgress()) traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            val (sectionTitle, list) = items[index]
            // This start call must stay paired with the endReplaceGroup after renderSection.
            composer.startReplaceGroup(-978816832)
            renderSection(sectionTitle, list, content, composer, 0)
            composer.endReplaceGroup()
            if (isTraceInProgress()) traceEventEnd()
        } else composer.skipToGroupEnd()
    }
}
