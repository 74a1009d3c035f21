/*
 * Supplies a grid item holding the gallery permission guide, padded and shown on a g10 background
 * with 10 dp rounded corners, with onRequestPermission passed to the guide. The class takes the
 * Function3 shape of a grid item lambda. invoke uses the change bits to run the content or skip to
 * its group end. A run is bracketed with trace events while tracing is active.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.gallery.GalleryPermissionGuideCompose

class PermissionGuideItem(
    private val onRequestPermission: () -> Unit
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    /**
     * Padding is 16 dp on start and end, 6 dp on top and 22 dp below. The background follows clip,
     * so it is painted within the rounded shape.
     */
    private val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .padding(16.dp, 6.dp, 16.dp, 22.dp),
            contentAlignment = Alignment.TopStart,
            content = {
                GalleryPermissionGuideCompose(
                    onRequestPermission,
                    Modifier
                        .clip(shape = RoundedCornerShape(10.dp))
                        .fillMaxWidth()
                        .background(color = DravonixColor.g10)
                )
            }
        )
    }

    override fun invoke(
        scope: LazyGridItemScope,
        composer: Composer,
        changed: Int
    ) : Unit {
        // Bits 0 and 4 decide: changed = 16 lets the composer skip, while 17 with the force bit,
        // or 0, runs the guide.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1116247638,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeLensAlbumScreen.kt:248)"
                )
            }
            // Runs the composable body with the composer handed to this function
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
            // Closes the trace event opened above, under the same tracing check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
