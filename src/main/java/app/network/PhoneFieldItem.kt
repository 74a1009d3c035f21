/*
 * Builds a lazy-list row with a full-width, single-line phone number field. Its value, label,
 * required flag, enabled state and supporting text all come from ConnectionSettings. Edits go out
 * through onValueChange, and leaving the field triggers onFocusedOut. The Done key clears focus
 * through an action built on the focus manager.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.util.onFocusedOut

class PhoneFieldItem(
    private val onFocusedOut: () -> Unit,
    private val settings: ConnectionSettings,
    private val focusManager: FocusManager,
    private val onValueChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // onFocusedOut is attached through a modifier extension, not through a field parameter.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .onFocusedOut(onFocusedOut)
        // This field uses a phone keyboard with a Done key, and, unlike the other field rows, no
        // spacer follows it.
        PhoneAddressField(
            value = settings.value,
            label = settings.title,
            onValueChange = onValueChange,
            modifier = modifier,
            hint = stringResource(R.string.loc_jennie_178),
            placeholder = stringResource(R.string.loc_text_1634),
            singleLine = true,
            isRequired = settings.isRequired,
            isEnabled = settings.isEnabled,
            supportingText = settings.supportingText,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = remember(focusManager) {
                    // Keyed on focusManager, remember keeps one Done action across recompositions
                    // and rebuilds it only when a different focus manager is passed in.
                    ClearFocusOnDoneAction(focusManager)
                },
            ),
        )
    }

}
