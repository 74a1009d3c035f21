/*
 * Builds the body of the auto-input edit sheet as a top-aligned column holding an instruction
 * line, a preset selector tied to lineCount, and a multi-line text field. The caller owns both
 * values. The selector writes lineCount, and that write makes this column recompose with the new
 * selection. The text is never stored here, so an edit only appears once the caller passes a new
 * string back in.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.textArea01
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

// Body of the auto-input edit bottom sheet: description, line count picker and text area.
class AutoInputEditSheetContent(
    private val text: String,
    private val onValueChange: (String) -> Unit,
    private val lineCount: MutableIntState
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The two padding calls add together, so the bottom inset is 12dp and the sides are 16dp.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp).padding(bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DravonixText(
                text = "자동입력 문구를 편집할 수 있습니다.",
                style = DravonixFont.b2r14,
                color = DravonixColor.g80
            )
            VerticalSpacer(height = 12.dp)
            // The setter is remembered, so PresetTabRow gets the same lambda instance on every
            // recomposition instead of a new closure each time.
            val lineCountSetter = remember { { n: Int -> lineCount.value = n } }
            // Reading intValue here subscribes this scope to lineCount, so a selection redraws the
            // row with the new value.
            PresetTabRow(selected = lineCount.intValue, onSelect = lineCountSetter)
            VerticalSpacer(height = 12.dp)
            // This field keeps no copy of the text. It passes text and onValueChange straight
            // through.
            textArea01(
                value = text,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                minLines = 4,
                placeholder = "자세한 정보를 입력할수록 상품 판매에 도움이 됩니다."
            )
        }
    }

}
