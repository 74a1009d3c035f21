/*
 * Draws one cell of a lazy photo grid: the cell index picks a URI from the list, which
 * GalleryPhotoItemCompose then shows. Change flags from the composer decide whether the cell is
 * redrawn or skipped. The click handler given to the photo is a remembered lambda bound to that
 * URI, so a tap calls onPhotoClick with it.
 */
package app.network

import android.net.Uri
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import net.dravonix.ssmarket.core.ui.gallery.GalleryPhotoItemCompose

class GalleryGridItemContent(
    private val list: List<Uri>,
    private val onPhotoClick: (Uri) -> Unit

) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(p1: LazyGridItemScope, p2: Int, p3: Composer, p4: Int) {
        val `$this$items` = p1
        val index = p2
        val `$composer` = p3
        val `$changed` = p4
        var `$dirty` = `$changed`
        // The caller gave no change info for the scope, so the composer is asked instead: 4 is set
        // if it changed, 2 if not.
        if (`$changed` and 6 == 0) {
            `$dirty` =
                `$dirty` or (if (`$composer`.changed(`$this$items`)) 4 else 2)
        }
        if (`$changed` and 0x30 == 0) {
            `$dirty` = `$dirty` or
                    (if (`$composer`.changed(index)) 32 else 16)
        }
        // The cell is redrawn unless the flags mark both parameters unchanged; otherwise the old
        // cell is kept.
        if (`$composer`.shouldExecute(`$dirty` and 0x93 != 0x92, `$dirty` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1117249557,
                    `$dirty`,
                    -1,
                    "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                )
            }
            val item = list[index]
            `$composer`.startReplaceGroup(-138449119)
            // The lambda is rebuilt only when onPhotoClick or the URI changes.
            val invalid = `$composer`.changed(onPhotoClick) or `$composer`.changedInstance(item)
            var it = `$composer`.rememberedValue()
            if (invalid || it == Composer.Companion.Empty) {
                it = { onPhotoClick(item) }
                `$composer`.updateRememberedValue(it)
            }
            GalleryPhotoItemCompose(item, it as Function0<Unit>, null, `$composer`, 0, 4)
            `$composer`.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
