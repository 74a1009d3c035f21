/*
 * Draws one lazy-list item made of a spacer, a divider and an address card built from the screen
 * model, and forwards the edit, delete and select callbacks to the card unchanged. The composer's
 * change bits decide whether the body runs or the earlier output is kept, and the trace calls wrap
 * the body only while a trace is active.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor

class ExchangeAddressLambda(
    private val model: ScreenModel,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onSelect: (Any?) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // With changed = 16, (16 and 0x11) is 16, so the first argument is false and the composer
        // may skip; with changed = 0 it is true and the body runs.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1219023469,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.some.csreturn.presentation.apply.SomeCsReturnApplyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SomeCsReturnApplyScreen.kt:352)",
                )
            }
            VerticalSpacer(24.dp, null, composer, 6, 2)
            HorizontalDivider(DravonixColor.G05, null, 8.dp, 0, composer, 384, 10)
            val zipCode = model.addressHolder
            val address2 = model.recipient
            val address1 = model.phone
            // Built only when address1 is non-empty, and empty otherwise even if a zip code
            // exists; e.g. zip 12345, address1 Main St and an empty address2 give "(12345) Main
            // St", because trim drops the trailing space.
            val detailAddress =
                if (model.address1.length > 0) {
                    ("(" + model.zipCode + ") " + model.address1 + " " + model.address2).trim()
                } else {
                    ""
                }
            ExchangeAddressCompose(
                isAddressSelected = zipCode,
                recipientName = address2,
                recipientPhone = address1,
                recipientAddress = detailAddress,
                onEdit = onEdit,
                onDelete = onDelete,
                onSelect = onSelect,
                composer = composer,
                changed = 0,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the earlier output of this group when the body is skipped.
            composer.skipToGroupEnd()
        }
    }
}
