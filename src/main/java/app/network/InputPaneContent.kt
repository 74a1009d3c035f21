/*
 * A composable content lambda for an input pane. It draws either a compact selectable option row
 * or a header followed by a text input field, and after that an optional footer. Each call checks
 * whether innerPadding changed, then either skips or runs the branches, each inside its own
 * replace group. The field's error flag and the option's selected flag are read from validState
 * and checkedState on each run, so they follow those states. The footer spacing depends on
 * compact, and the footer is left out when hideFooter is true.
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

class InputPaneContent(
    private val compact: Boolean,
    private val label: String,
    private val onClick: () -> Unit,
    private val header: Function3<PaddingValues, Composer, Int, Unit>,
    private val text: String,
    private val hint: String,
    private val onChange: () -> Unit,
    private val editable: Boolean,
    private val hideFooter: Boolean,
    private val footer: Function3<PaddingValues, Composer, Int, Unit>,
    private val validState: MutableState<Boolean>,
    private val checkedState: MutableState<Boolean>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // When the padding's change bits are unset, the composer compares innerPadding with the
        // last composition; a change sets 0x4, otherwise 0x2 is set.
        if (changed and 0x6 == 0) {
            changed = changed or if (composer.changed(innerPadding)) 0x4 else 0x2
        }
        // Runs the content unless the padding is unchanged and the composer allows skipping
        if (composer.shouldExecute(changed and 0x13 != 0x12, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1454685797,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.common.DomeUploadInputPane.<anonymous> (DomeUploadInputPane.kt:272)"
                )
            }
            // The compact and full layouts use separate group keys, so toggling compact discards
            // the slots of the other layout.
            if (compact) {
                composer.startReplaceGroup(-324501521)
                DomeUploadDetailOptionUnselected(
                    title = label,
                    onClick = onClick,
                    selected = checkedState.value,
                    modifier = Modifier.padding(innerPadding),
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-324264929)
                // The header gets the same innerPadding and only the padding's change bits, masked
                // with 0xe.
                header.invoke(innerPadding, composer, changed and 0xe)
                VerticalSpacer(8.dp)
                // errorEnabled is true whenever validState holds true, so the field's error
                // display follows that state directly.
                DomeUploadInputField(
                    text = text,
                    hint = hint,
                    onChange = onChange,
                    errorEnabled = validState.value,
                    modifier = Modifier.padding(innerPadding),
                    editable = editable,
                )
                composer.endReplaceGroup()
            }
            // The footer block follows either layout, so it shows in both the compact and the full
            // form unless hideFooter is set.
            if (!hideFooter) {
                composer.startReplaceGroup(-323819087)
                // The gap above the footer is 12 dp when compact is true and 30 dp otherwise.
                VerticalSpacer((if (compact) 12f else 30f).dp)
                footer.invoke(innerPadding, composer, changed and 0xe)
                composer.endReplaceGroup()
            } else {
                // An empty group is still opened when the footer is hidden, so the group sequence
                // keeps the same length whether hideFooter is true or false.
                composer.startReplaceGroup(-323705689)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
