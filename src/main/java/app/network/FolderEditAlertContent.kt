/*
 * Draws a rounded card with a heading, a text input and a row holding a cancel and a confirm
 * button. It keeps no state of its own. The caller supplies the text, its count, the validity flag
 * and the button flags, and it receives edits, focus loss and button presses through the lambdas.
 * Each change therefore has to come back as a new instance built from updated values.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.TextInput
import net.dravonix.designsystem.component.btnFilledMedium01
import net.dravonix.designsystem.component.btnOutlineMedium01
import net.dravonix.designsystem.internal.textfield.DravonixTextFieldState
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut

class FolderEditAlertContent(
    private val onFocusOut: () -> Unit,
    private val isValid: Boolean,
    private val text: String,
    private val onTextChange: (String) -> Unit,
    private val count: Int,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val isEnabled: Boolean,
    private val isLoading: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The horizontal 40.dp padding comes before background, so it stays outside the card as
        // margin. The padding after background spaces the content inside the coloured area.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .background(DravonixColor.primary04, RoundedCornerShape(10.dp))
                .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 20.dp)
                .focusCleanerOnTab()
        ) {
            DravonixText(
                text = stringResource(StringIds.loc_zzim_11),
                style = DravonixFont.sh2sb18,
                modifier = Modifier.fillMaxWidth(),
                color = DravonixColor.g100
            )
            VerticalSpacer(26.dp)

            // isValid drives both isError and state. False gives the ERROR state and true gives
            // ENABLED, so the two never disagree.
            TextInput(
                value = text,
                onValueChange = onTextChange,
                modifier = Modifier.onFocusedOut(onFocusOut),
                placeholder = stringResource(StringIds.loc_text_2980),
                title = stringResource(StringIds.loc_text_227),
                isError = !isValid,
                state = if (isValid) DravonixTextFieldState.ENABLED else DravonixTextFieldState.ERROR,
                characterCount = count,
                trailingContent = FolderCountLabel(text, count)
            )
            VerticalSpacer(36.dp)

            // Both buttons use weight 1f, so they share the row width equally after the 8.dp gap.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                btnOutlineMedium01(
                    text = stringResource(StringIds.loc_text_2844),
                    onClick = onCancel,
                    modifier = Modifier.weight(1f)
                )
                // Whether confirm is enabled or loading comes straight from the caller, and
                // onConfirm is passed on unchanged.
                btnFilledMedium01(
                    text = stringResource(StringIds.loc_text_3085),
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f),
                    enabled = isEnabled,
                    loading = isLoading
                )
            }
        }
    }
}
