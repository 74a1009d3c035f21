package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.TextInput

/**
 * The periodic password change (PeriodicPasswordChangeActivity): the current, new and repeated
 * password of [uiState], each checked when its field loses focus and its check message shown
 * under it, then "later" and "change" (PasswordActionButtons). Written from that activity's call, in
 * its order; no caller tells the field texts, so each field shows its own name.
 */
@Composable
fun PeriodicPasswordChangeScreen(
    isRefreshing: Boolean,
    uiState: PasswordFormState,
    onCurrentPwChange: (String) -> Unit,
    onNewPwChange: (String) -> Unit,
    onConfirmPwChange: (String) -> Unit,
    onCurrentPwCheck: () -> Unit,
    onNewPwCheck: () -> Unit,
    onConfirmPwCheck: () -> Unit,
    onLaterClick: () -> Unit,
    onChangeClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        PasswordField("currentPw", uiState.currentPw, uiState.currentPwError, onCurrentPwChange, onCurrentPwCheck)
        PasswordField("newPw", uiState.newPw, uiState.newPwError, onNewPwChange, onNewPwCheck)
        PasswordField("confirmPw", uiState.confirmPw, uiState.confirmPwError, onConfirmPwChange, onConfirmPwCheck)
        PasswordActionButtons(onLaterClick, onChangeClick)
        if (isRefreshing) CircularProgressIndicator()
    }
}

@Composable
private fun PasswordField(
    label: String,
    value: String,
    error: String?,
    onValueChange: (String) -> Unit,
    onCheck: () -> Unit,
) {
    val focused = remember { booleanArrayOf(false) }
    TextInput(
        text = value,
        onValueChange = onValueChange,
        label = label,
        supportingText = error?.ifEmpty { null },
        hasError = !error.isNullOrEmpty(),
        maxLines = 1,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp).onFocusChanged {
            if (focused[0] && !it.isFocused) onCheck()
            focused[0] = it.isFocused
        },
    )
}
