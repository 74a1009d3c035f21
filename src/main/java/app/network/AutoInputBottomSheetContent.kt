/*
 * Shows a bottom sheet with one text field for an auto-input phrase, filled at first from value.
 * Edits stay in local state and reach the caller only when the primary button passes the current
 * text to onResult. Dismissing calls onDismiss and hands nothing back.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.component.DravonixInputText
import net.dravonix.designsystem.theme.DravonixColor

@Composable
internal fun AutoInputBottomSheetContent(
    value: String,
    onResult: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // remember has no key, so text keeps the first value it got; a new value passed in later does
    // not reset the field while this stays in composition.
    var text by remember { mutableStateOf(value) }
    // imePadding comes last in the chain, so the rounded, tinted sheet is pushed above the
    // on-screen keyboard.
    BottomSheet(
        primaryButton = "저장",
        onPrimaryClick = { onResult(text) },
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(DravonixColor.primary04)
            .imePadding(),
        onDismiss = onDismiss,
        title = "자동입력 문구",
    ) {
        // Autocorrect is off and capitalization is None, so the phrase is saved as typed.
        DravonixInputText(
            value = text,
            onValueChange = { text = it },
            clearAction = {},
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
                capitalization = KeyboardCapitalization.None,
                autoCorrect = false
            ),
            title = "",
            description = "",
            isMandatoryEnabled = false,
            isEnabled = true,
            placeHolder = "문구를 입력해주세요."
        )
    }
}
