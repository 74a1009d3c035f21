/*
 * Holds one cached composable lambda that draws the info paragraph for the bottom sheet built in
 * BottomSheetKt2. Because it is a val on an object, it is created once and the same instance is
 * handed to the sheet on every composition. The body follows the composer's skip protocol. It
 * draws only when the changed bits require it, brackets the drawing with optional trace events,
 * and otherwise skips to the group end.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

object BottomSheetSingletons {

    // Info text shown inside the account registration bottom sheet.
    val lambda = composableLambdaInstance(
        -1091412933, false,
        fun ColumnScope.(composer: Composer, changed: Int) {
            // The changed-bitmask test decides whether the text is emitted at all. When it fails,
            // the else branch reuses the previous output for this group.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // traceEventStart and traceEventEnd bracket the text so a running trace records
                // this body. Both calls are skipped when no trace is in progress.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1091412933,
                        changed,
                        -1,
                        "net.dravonix.ssmarket.feature.dome.settlement.presentation.detail.component.ComposableSingletons\$BottomSheetKt.lambda\$-1091412933.<anonymous> (BottomSheet.kt:33)"
                    )
                }
                // The trailing 0 and 112 are the changed and default bit masks passed straight to
                // DravonixText.
                DravonixText(
                    "정산금액 이체를 위해 지급 계좌를 등록해 주세요. \n계좌 미등록으로 인한 정산 지급 실패 건은 계좌 등록 확인 후 재 지급 처리됩니다.",
                    DravonixFont.b2r14(composer, 0), Modifier.padding(16.dp, 4.dp, 16.dp, 16.dp),
                    DravonixColor.g80, 0, 0, null, composer, 0, 112
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Skipping to the group end on the no-draw path keeps the composer's group
                // positions aligned with the previous composition.
                composer.skipToGroupEnd()
            }
        }
    ) as @Composable ColumnScope.() -> Unit

}
