/*
 * A composable content lambda for a reservation pane. It lays out a full-width padded column
 * holding either a reservation creator, when reservationId is null, or a display for the existing
 * reservation. showPlaceholder decides whether the caller's onClick or onDelete is wired in. When
 * it is false, an instance of NoOpCallback or NoOpAction1 is stored in the composition and passed
 * instead. Each branch sits in its own replace group. The whole body is skipped when the padding
 * is unchanged and the composer allows skipping.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

class ReservationPaneContent(
    private val reservationId: Long?,
    private val title: String,
    private val showPlaceholder: Boolean,
    private val onClick: () -> Unit,
    private val onDelete: () -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        var changed = changed
        // With the padding's change bits unset, composer.changed(innerPadding) decides between
        // setting 0x4 (changed) and 0x2 (same).
        if (changed and 0x6 == 0) {
            changed = changed or if (composer.changed(innerPadding)) 0x4 else 0x2
        }
        // Runs the content unless the padding is unchanged and the composer allows skipping
        if (composer.shouldExecute(changed and 0x13 != 0x12, changed and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1473641082,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.DomeUploadMbsUploadReservationPane.<anonymous>.<anonymous> (DomeUploadMbsUploadReservationPane.kt:75)"
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(innerPadding),
            ) {
                // A null reservationId selects the creator branch; any non-null id selects the
                // display branch. The two branches use distinct group keys.
                if (reservationId == null) {
                    composer.startReplaceGroup(1745056188)
                    val clickAction: () -> Unit
                    // When showPlaceholder is true the creator receives the caller's onClick; when
                    // false it receives the remembered NoOpCallback instance.
                    if (showPlaceholder) {
                        composer.startReplaceGroup(1745217016)
                        clickAction = onClick
                    } else {
                        composer.startReplaceGroup(1745292284)
                        // Remembered fallback callback, created once per composition slot
                        var remembered = composer.rememberedValue()
                        // Composer.Empty marks a slot that was never filled. The object is created
                        // and stored only on first composition, so later recompositions pass the
                        // same instance and the callback's identity stays stable.
                        if (remembered == Composer.Empty) {
                            remembered = NoOpCallback()
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        clickAction = remembered as () -> Unit
                    }
                    // This one end call closes whichever of the two inner groups was opened just
                    // above, which keeps starts and ends balanced on both paths.
                    composer.endReplaceGroup()
                    DomeUploadReservationCreator(
                        title = title,
                        onClick = clickAction,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1745413649)
                    val deleteAction: () -> Unit
                    // The delete callback follows the same rule: the caller's onDelete is used
                    // when showPlaceholder is true, otherwise a remembered NoOpAction1 instance.
                    if (showPlaceholder) {
                        composer.startReplaceGroup(1745583126)
                        deleteAction = onDelete
                    } else {
                        composer.startReplaceGroup(1745660316)
                        // Remembered fallback callback, created once per composition slot
                        var remembered = composer.rememberedValue()
                        // As in the creator branch, this object is created once for its slot and
                        // reused on every later recomposition.
                        if (remembered == Composer.Empty) {
                            remembered = NoOpAction1()
                            composer.updateRememberedValue(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        deleteAction = remembered as () -> Unit
                    }
                    // This closes whichever inner group was opened by the if or else above.
                    composer.endReplaceGroup()
                    // reservationId is known to be non-null here, because the null case took the
                    // other branch.
                    DomeUploadReservationDisplay(
                        reservationId = reservationId,
                        onDelete = deleteAction,
                    )
                    composer.endReplaceGroup()
                }

            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the column and its callbacks as they were composed last time.
            composer.skipToGroupEnd()
        }
    }
}
