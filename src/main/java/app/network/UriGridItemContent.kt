/*
 * Renders one lazy-grid cell for the URI at the given index. It marks the cell selected if the
 * gallery state holds that URI and passes the URI's position in the selection. A click sends the
 * URI to onUriSelected through an invoker that is remembered per cell and rebuilt only when the
 * callback or URI changes.
 */
package app.network

import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class UriGridItemContent(
    private val uris: List<Uri>,
    private val gallery: GalleryUiState,
    private val onUriSelected: (Uri) -> Unit
) : Function4<LazyGridItemScope,
        Int,
        Composer,
        Int,
        Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits left unset by the caller are filled by comparing scope and index here. For example,
        // changed = 0 with an unchanged scope and index gives dirty = 0x12.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // With dirty = 0x12, the masked value 0x12 differs from 0x92, so the first argument is
        // true.
        if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1117249557,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                )
            }

            // index must be below uris.size; otherwise List.get throws.
            val uri = uris[index]
            composer.startReplaceGroup(-802086060)
            val selected = gallery.selectedUris.contains(uri)
            // A selected URI gets its zero-based position, so the third one picked gets 2.
            // Unselected URIs also get 0, so selectionOrder only means something together with
            // isSelected.
            val order = if (selected) gallery.selectedUris.indexOf(uri) else 0
            val callbackChanged = composer.changed(onUriSelected)
            val uriChanged = composer.changedInstance(uri)
            val remembered = composer.rememberedValue()
            val invalid = callbackChanged or uriChanged
            var localCallback = remembered
            if (invalid || localCallback == Composer.Companion.Empty) {
                val it = UriCallbackInvoker(onUriSelected, uri)
                composer.updateRememberedValue(it)
                localCallback = it
            }
            GalleryItem(
                uri = uri,
                isSelected = selected,
                selectionOrder = order,
                onClick = localCallback as () -> Unit,
                composer,
                0,
                0
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
