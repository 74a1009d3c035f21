/*
 * Composable lambda body for an upload input pane, driven by the content padding it receives. It
 * first shows either an EmptyBox or the supplied selectableContent. When there are no items, it
 * then adds a spacer and the empty-state content. Change flags track whether the padding changed,
 * so the composer can skip the whole body. Each branch sits in its own replace group.
 */
package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

class DomeUploadInputPaneContent2(
    private val isSelectable: Boolean,
    private val label: String,
    private val onClick: () -> Unit,
    private val selectableContent: (PaddingValues, Composer, Int) -> Unit,
    private val hasItems: Boolean,
    private val emptyContent: (PaddingValues, Composer, Int) -> Unit,
    private val selectedState: MutableState<Boolean>
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        // Record in the change flags whether the padding differs from the last composition.
        var dirty = changed
        // If the caller has not already reported the padding's status, it is compared now: 4 marks
        // it changed and 2 marks it unchanged.
        if ((changed and 0x6) == 0) {
            dirty = dirty or (if (composer.changed(values)) 4 else 2)
        }

        // The first argument is false only when the masked flags equal 18. The composer may then
        // skip, unless the low bit forces execution.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1698146519,
                    dirty,
                    -1,
                    "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.common.DomeUploadInputPane.<anonymous> (DomeUploadInputPane.kt:135)"
                )
            }

            // A true flag shows EmptyBox rather than selectableContent. Reading
            // selectedState.value here ties this group to recomposition when the selection
            // changes.
            if (isSelectable) {
                // Each branch uses a distinct group key, so switching branches replaces the
                // earlier content's slots instead of reusing them.
                composer.startReplaceGroup(-936772037)

                val modifier = Modifier.padding(values)
                EmptyBox(
                    label = label,
                    onClick = onClick,
                    isSelected = selectedState.value,
                    modifier = modifier,
                    composer = composer,
                    changed = 0,
                    defaults = 0
                )

                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-936554789)
                // Only the padding's change bits (mask 0xE) are forwarded, so the inner lambda
                // sees the same padding status computed above.
                selectableContent.invoke(
                    values,
                    composer,
                    dirty and 0xE
                )
                composer.endReplaceGroup()
            }

            if (!hasItems) {
                composer.startReplaceGroup(-936469291)

                // The spacer is 12dp after EmptyBox and 30dp after selectableContent.
                VerticalSpacer(
                    height = (if (isSelectable) 12 else 30).dp,
                    modifier = null,
                    composer = composer,
                    changed = 0,
                    defaults = 0x2
                )
                emptyContent.invoke(
                    values,
                    composer,
                    dirty and 0xE
                )

                composer.endReplaceGroup()
            } else {
                // With items present, only an empty group is recorded, so nothing follows the
                // first branch.
                composer.startReplaceGroup(-936355893)

                composer.endReplaceGroup()
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the composer jumps past this group and keeps what the previous
            // composition emitted.
            composer.skipToGroupEnd()
        }
    }
}
