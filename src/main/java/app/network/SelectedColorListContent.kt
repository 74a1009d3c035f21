/*
 * Lays out the selected color chips in a flow row inside a box that exposes its constraints. A
 * width value derived from that scope and an 8 dp gap is remembered and handed, as state, to the
 * item content together with the chips and the removal callback. The same gap also fills two
 * spacing argument positions of the flow row.
 */
package app.network

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SelectedColorListContent(
    private val colors: List<ColorChipRes>,
    private val onRemove: (ColorChipRes) -> Unit
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    override operator fun invoke(
        scope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Without caller-supplied bits, the constraints scope is compared with the last one: 4
        // marks it changed, 2 marks it the same.
        if (dirty and 6 == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1860212014,
                    dirty,
                    -1,
                    "com.example.shop.feature.dome.upload.presentation.main.container.SelectedColorList.<anonymous> (DomeUploadInputColorPane.kt:201)"
                )
            }

            val gap: Dp = 8f.dp

            // Remembered once, without keys
            var remembered = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, so the derived state is built only on
            // first composition. Later passes reuse it with the scope and gap captured then. It
            // recomputes only when snapshot state read by the calculator changes.
            if (remembered === Composer.Empty) {
                remembered = derivedStateOf(ColumnWidthCalculator(scope, gap))
                composer.updateRememberedValue(remembered)
            }
            val columnWidthInfo = remembered as State<*>

            // rememberComposableLambda keeps one lambda object across recompositions and refreshes
            // it with the current colors, onRemove and width state.
            FlowRowLayout(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                null,
                null,
                gap,
                null,
                gap,
                null,
                rememberComposableLambda(
                    1876898636,
                    true,
                    SelectedColorItems(colors, onRemove, columnWidthInfo),
                    composer,
                    54
                ),
                composer,
                12782598,
                86
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
