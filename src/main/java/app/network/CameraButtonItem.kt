/*
 * Supplies the content of one lazy-grid item: a padded box holding a full-width outline button
 * with the camera icon and a localized label, which calls onCameraClick when used. The class takes
 * the Function3 shape of a grid item lambda, so invoke receives the item scope, the Composer and
 * the change bits. invoke uses those bits to either run the stored content or skip to the end of
 * its group. A run is wrapped in trace events when tracing is active.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.btnOutlineBgLarge06

class CameraButtonItem(
    private val onCameraClick: () -> Unit
) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    /**
     * Padding is 16 dp on the start, top and end sides and 22 dp at the bottom.
     */
    private val content: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .padding(16.dp, 16.dp, 16.dp, 22.dp),
            contentAlignment = Alignment.TopStart,
            content = {
                btnOutlineBgLarge06(
                    stringResource(id = ResourceIds2.StringResource.loc_sinsanglens_13),
                    onCameraClick,
                    Modifier.fillMaxWidth(),
                    R.drawable.ic_camera
                )
            }
        )
    }

    override fun invoke(
        scope: LazyGridItemScope,
        composer: Composer,
        changed: Int
    ) : Unit {
        // Only bits 0 and 4 of changed are tested against 16: changed = 16 lets the composer skip,
        // while 17 (force bit set) or 0 runs the body.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -416834713,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.lens.presentation.album.SomeLensAlbumScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeLensAlbumScreen.kt:150)"
                )
            }
            // Runs the composable body with the composer handed to this function
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
            // Closes the trace event opened above, under the same tracing check, so start and end
            // stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
