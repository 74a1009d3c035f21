/*
 * Draws the bottom of the credit editor: a horizontal divider, then a full-width large filled
 * button. The button's label depends on the editor mode, and onSubmit is passed as its click
 * handler. Like the other editor sections, it is skipped entirely when the composer has nothing to
 * redo.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider_oOQsoQY
import net.dravonix.designsystem.component.btnFilledLarge01_bdlBdDU
import net.dravonix.designsystem.theme.DravonixColor

class CreditEditorSubmitButton(
    private val state: CreditEditorState,
    private val onSubmit: () -> Unit
) : Function3<ColumnScope,
        Composer, Int,
        Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        if (composer.shouldExecute((changed and 0x11) != 0x10, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    577144478,
                    changed,
                    -1,
                    "net.dravonix.ssmarket.feature.common.credit.presentation.editor.main.SomeCreditEditorScreen.<anonymous> (SomeCreditEditorScreen.kt:101)"
                )
            }

            HorizontalDivider_oOQsoQY(
                DravonixColor.G30,
                null,
                0.0f,
                0,
                composer, 0, 14
            )

            // Padding is applied before fillMaxWidth, so the button fills the width left after
            // 16dp on each side and gets 12dp above and below.
            val modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth()
            btnFilledLarge01_bdlBdDU(
                when (state.mode) {
                    CreditEditorState.EditMode.ADD -> "등록하기"
                    CreditEditorState.EditMode.EDIT -> "수정하기"
                },
                onSubmit,
                modifier,
                null,
                null,
                false,
                false,
                false,
                null,
                0,
                0,
                null,
                composer,
                0x180,
                0,
                0xff8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
